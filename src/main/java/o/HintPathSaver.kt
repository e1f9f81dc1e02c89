/*
 * Stores the first EmbeddedView it receives on the presenter and then calls onEmbeddedViewCreated;
 * while a view is already stored, later ones are ignored.
 */
package o

import kotlin.jvm.internal.Lambda

internal class HintPathSaver internal constructor(private val presenter: TextInputScreen) : Lambda<Unit>(1), (EmbeddedView) -> Unit {

     fun save(view: EmbeddedView) {
        if (TextInputScreen.getEmbeddedView(this.presenter) == null) {
            TextInputScreen.setEmbeddedView(this.presenter, view)
            TextInputScreen.onEmbeddedViewCreated(this.presenter)
        }
        return
    }

     override fun invoke(view: EmbeddedView) {
        save(view)
    }
}
