/*
 * Renders MoreScreen from the fragment, passing the caller's list scroll state through unchanged.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

@Composable
internal fun MoreFragment.MoreFragmentContent(listState: LazyListState) {
    MoreScreen(listState)
}
