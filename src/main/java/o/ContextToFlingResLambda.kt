/*
 * Builds a SearchStartView from a Context, so callers that need a (Context) -> SearchStartView
 * function can use it; the other constructor arguments are fixed.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda

internal object ContextToFlingResLambda : Lambda<SearchStartView>(1), (Context) -> SearchStartView {

    override fun invoke(context: Context): SearchStartView {
        return createView(context)
    }

    fun createView(context: Context): SearchStartView {
        return SearchStartView(context, null, 2, null)
    }
}
