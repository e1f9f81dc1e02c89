/*
 * Groups the three scroll states of one table: two lazy lists and one horizontal scroll.
 */
package app

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState

internal data class LazyTableScrollState(
    val pillarScrollState: LazyListState,
    val verticalScrollState: LazyListState,
    val horizontalScrollState: ScrollState
)
