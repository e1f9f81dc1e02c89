/*
 * Stateless factory that builds an EmbeddedView from a Context with the fixed arguments 60 and
 * true, and INSTANCE lets callers share one object.
 */
package o

import android.content.Context

internal class DeeplinkConfigFactory internal constructor() : (Context) -> EmbeddedView {

    override fun invoke(context: Context): EmbeddedView {
        return createConfig(context)
    }

    fun createConfig(context: Context): EmbeddedView {
        return EmbeddedView(context, 60, true)
    }

    companion object {
        @JvmField
        val INSTANCE = DeeplinkConfigFactory()
    }
}
