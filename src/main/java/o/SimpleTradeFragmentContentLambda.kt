/*
 * Wraps the fragment's composable Content as a (Composer, Int) function that is bound to flags
 * stored at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.runtime.Composer
import o.updateChangedFlags

internal class SimpleTradeFragmentContentLambda(
    private val fragment: SimpleTradeFragment,
    private val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. Content always receives the stored flags with bit
        // 1 set, passed through updateChangedFlags.
        fragment.Content(composer, updateChangedFlags(flags or 1))
    }
}
