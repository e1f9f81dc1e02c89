/*
 * Drops any state that a newer one replaces within debounceState milliseconds, then passes the
 * rest to DebouncedGroupCollector.
 */
package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

suspend fun debounceCollect(flow: StateFlow<*>, debounceState: Long, fragment: FavoriteAssetGroupFragment) =
    flow.debounce(debounceState).collect(DebouncedGroupCollector(fragment))
