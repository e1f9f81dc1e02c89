/*
 * Supplies the embedded view for a view host: it returns the presenter's stored EmbeddedView when
 * present and otherwise builds a new one from the context.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class HintPathFactory internal constructor(private val presenter: TextInputScreen) : Lambda<EmbeddedView>(1), Function1<Context, EmbeddedView> {

     override fun invoke(context: Context): EmbeddedView {
        val embeddedView: EmbeddedView? = TextInputScreen.getEmbeddedView(this.presenter)
        return embeddedView ?: EmbeddedView(context, 0, false, true, 6, null)
    }
}
