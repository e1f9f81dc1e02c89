/*
 * Adapts a suspending callback into a flow collector, calling it once for each emitted list, in
 * order, inside the collecting coroutine.
 */
package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.flow.FlowCollector
import o.FavoriteAssetItem

internal class FavoriteAssetCallbackCollector(
    private val onEach: suspend (List<FavoriteAssetItem>) -> Unit,
) : FlowCollector<List<FavoriteAssetItem>> {
    override suspend fun emit(value: List<FavoriteAssetItem>) {
        onEach(value)
    }
}
