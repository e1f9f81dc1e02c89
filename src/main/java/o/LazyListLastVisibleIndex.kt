/*
 * Gives the index of the last visible list item, or null when no item is visible.
 */
package o

import androidx.compose.foundation.lazy.LazyListState

internal class LazyListLastVisibleIndex(
    private val state: LazyListState
) : Function0<Int?> {
    override fun invoke(): Int? = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index
}
