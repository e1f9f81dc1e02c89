/*
 * Refreshes crix asset rows in the fragment's view model whenever a ticker update arrives. Each
 * matching row's view state takes in the ticker and the row is replaced by a copy. The whole list
 * is then resubmitted.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import kotlinx.coroutines.flow.FlowCollector
import realtime.CrixTickerUpdate

class CrixItemUpdater(
    private val fragment: FavoriteAssetGroupFragment,
) : FlowCollector<CrixTickerUpdate> {
    override suspend fun emit(value: CrixTickerUpdate) {
        val viewModel = fragment.viewModel
        // The list is walked by index so a matching row can be written back to the same position.
        // Rows that are not asset items are left as they are.
        viewModel.items.forEachIndexed { index, item ->
            when (item) {
                is FavoriteAssetGroupListItem.AssetItem -> {
                    // Only crix items whose code matches the update are refreshed.
                    if (!(item.viewState.assetType() == AssetType.Crix && (AssetItemViewState.resolveCode(arrayOf<Any?>(item.viewState), -1153390268, 1153390269, System.identityHashCode(item.viewState)) as String) == value.code)) {
                        return@forEachIndexed
                    }

                    val state = item.viewState
                    // The view state is changed in place, so the copy below holds this same
                    // updated state object.
                    state.updateTicker(value)
                    viewModel.items[index] =
                        item.copy(
                            viewState = state,
                        )
                }

                else -> Unit
            }
        }
        // The list is resubmitted with force on every update, even when no row matched.
        viewModel.submitItems(force = true)
    }
}
