/*
 * Applies each realtime update to the fragment's view model list. For crix rows whose code
 * matches, it resolves a realtime value from the row and the raw value, and feeds the update into
 * the view state. It then replaces the row with a copy and finally resubmits the whole list.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import kotlinx.coroutines.flow.FlowCollector
import realtime.CrixRealtimeUpdate

class KeyItemUpdater(
    private val fragment: FavoriteAssetGroupFragment,
) : FlowCollector<CrixRealtimeUpdate> {
    override suspend fun emit(value: CrixRealtimeUpdate) {
        val viewModel = fragment.viewModel
        viewModel.items.forEachIndexed { index, item ->
            when (item) {
                is FavoriteAssetGroupListItem.AssetItem -> {
                    // Only crix items whose code matches the update are refreshed.
                    if (!(item.viewState.assetType() == AssetType.Crix && (AssetItemViewState.resolveCode(arrayOf<Any?>(item.viewState), -1153390268, 1153390269, System.identityHashCode(item.viewState)) as String) == value.code)) {
                        return@forEachIndexed
                    }

                    val state = item.viewState
                    // The realtime value is resolved before the view state takes the update.
                    val realtime = FavoriteAssetGroupViewModel.resolveValue(item, value.rawValue)
                    state.updateRealtime(value)

                    // realTimeEnabled is true only for the REALTIME stream type, so any other
                    // stream type turns it off for the row.
                    viewModel.items[index] =
                        item.copy(
                            viewState = state,
                            realtime = realtime,
                            realTimeEnabled = value.streamType == StreamType.REALTIME,
                        )
                }

                else -> Unit
            }
        }
        // The list is resubmitted with force after each update, even when no row matched.
        viewModel.submitItems(force = true)
    }
}
