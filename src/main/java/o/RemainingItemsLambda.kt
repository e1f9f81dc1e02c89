/*
 * Counts the list items that lie below the last visible one, using the lazy list's current layout.
 */
package o

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda

internal class RemainingItemsLambda(
    private val state: LazyListState,
) : Lambda<Int>(0), () -> Int {

    // Number of items after the last visible one
    override fun invoke(): Int {

        val total = state.layoutInfo.totalItemsCount
        val last = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

        // Example: 30 items with last visible index 24 gives 5; with nothing visible, last falls
        // back to 0.
        return total - 1 - last
    }
}
