/*
 * Returns the index of the last visible list item, or null when none is visible.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyListState

internal class LastVisibleItemIndex(
    private val listState: LazyListState
) : () -> Int? {
    override fun invoke(): Int? {
        return listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
    }
}
