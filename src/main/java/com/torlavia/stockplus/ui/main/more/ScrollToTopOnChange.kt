/*
 * Animates the list back to its first item and suspends until the scroll ends.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToTopOnChange(listState: LazyListState) {
    listState.animateScrollToItem(
        index = 0
    )
}
