/*
 * Returns the last visible list item's index, or 0 when nothing is visible.
 */
package o

import androidx.compose.foundation.lazy.LazyListState

class LastVisibleIndexProvider(
    private val state: LazyListState
) : () -> Int {
    override fun invoke(): Int {
        return state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    }
}
