/*
 * Holds a zero-argument function that returns the app graph's support module.
 */
package o

import kotlin.jvm.internal.Lambda

internal object HistoryFragmentProvider : Lambda<SupportModule>(0), Function0<SupportModule> {
    override fun invoke(): SupportModule =
        AppGraph.instance().support
}
