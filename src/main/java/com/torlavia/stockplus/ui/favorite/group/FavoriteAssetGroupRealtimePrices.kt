/*
 * Chooses which assets should receive realtime prices, based on the rows currently visible in the
 * group list. After a short settle delay it starts the crix subscriber and the realtime requester
 * unless realtime is paused. It then takes the visible position range from the view model, widens
 * it, and sorts each asset row's key into one of five sets by asset type. Those sets are written
 * to the view model's key holders, which replaces the previous targets. While paused it leaves the
 * targets alone, re-initialising them only when all five sets are empty, and clears them when the
 * window holds no asset rows.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.feature.favorite.AssetItemViewState

import java.math.BigDecimal

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.delay

/**
 *  화면에서 보이는 항목들의 실시간 가격 수신을 위한 작업을 수행합니다.
 *  화면에서 보이는 항목과 그 위 아래로 2개 차이가 나는 항목들의 가격을 요청합니다.
 */
internal suspend fun FavoriteAssetGroupFragment.requestVisibleRealtimePrices() {
    // 화면이 로딩 된 후 가격 수신
    delay(500L)
    // Only the start is skipped while paused; the key handling below still runs in both states.
    if (viewModel.isRealtimePaused().not()) {
        crixRealtimeLifecycleSubscriber.subscribe(this)
        realtimeRequester.start()
    }

    with(viewModel) {
        val firstVisibleItemPosition = getFirstVisibleItemPosition()
        val lastVisibleItemPosition = getLastVisibleItemPosition()
        val items = uiState.value.items
        // Positions can be NO_POSITION before layout or when no rows are shown, and an empty list
        // or an inverted range ends the work with no change to the targets.
        if (items.isNotEmpty() && firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition <= lastVisibleItemPosition) {
            // 이전의 2개, 이후의 2개의 아이템 추가 수신
            val fromIndex = min(items.size, max(0, firstVisibleItemPosition - 2))
            // Both ends are clamped to the list size; for example, first 5, last 10 and 30 items
            // give fromIndex 3 and toIndex 12, so subList covers indices 3 through 11.
            val toIndex = min(items.size, lastVisibleItemPosition + 2)
            if (fromIndex <= toIndex) {
                // toList takes a separate list, so later changes to items do not alter what is
                // iterated here.
                val subList = items.subList(fromIndex, toIndex).toList()

                val visibleListItems = subList.filterIsInstance<FavoriteAssetGroupListItem.Asset>()

                if (visibleListItems.isNotEmpty()) {
                    val stockKeys = mutableSetOf<String>()
                    val etfKeys = mutableSetOf<String>()
                    val forexKeys = mutableSetOf<String>()
                    val crixKeys = mutableSetOf<String>()
                    val futureKeys = mutableSetOf<String>()

                    if (viewModel.isRealtimePaused()) {
                        // A null key holder does not count as empty here, so initRealtimeTargets
                        // runs only when all five hold empty sets.
                        if (stockRealtimeKeys.value?.isEmpty() == true &&
                            etfRealtimeKeys.value?.isEmpty() == true &&
                            forexRealtimeKeys.value?.isEmpty() == true &&
                            futureRealtimeKeys.value?.isEmpty() == true &&
                            crixRealtimeKeys.value?.isEmpty() == true
                        ) {
                            initRealtimeTargets()
                        }
                    } else {
                        // In the merged view, every non-ETF asset with a positive balance anywhere
                        // in the list is targeted, visible or not, and its key goes into stockKeys
                        // whatever its assetType.
                        if (viewModel.viewOption.merged) {
                            // 전체 목록에서 수량이 남아 있는 항목도 수신 대상에 추가합니다.
                            items.filterIsInstance<FavoriteAssetGroupListItem.Asset>()
                                .filter { it.assetItemViewState.isEtf.not() && it.assetItemViewState.balance().amount > BigDecimal.ZERO }
                                .map {
                                    AssetItemViewState.dispatch(
                                        arrayOf<Any?>(it.assetItemViewState),
                                        -1153390268,
                                        1153390269,
                                        System.identityHashCode(it.assetItemViewState)
                                    ) as String
                                }
                                .toSet()
                                .let {
                                    stockKeys.addAll(it)
                                }
                        }

                        // Non-asset rows and asset types other than the four below are skipped;
                        // the sets drop repeated keys.
                        for (item in subList) {
                            if (item !is FavoriteAssetGroupListItem.Asset) {
                                continue
                            }

                            when (item.assetItemViewState.assetType()) {
                                AssetType.Stock -> {
                                    if (item.assetItemViewState.isEtf) {
                                        etfKeys.add(AssetItemViewState.dispatch(arrayOf<Any?>(item.assetItemViewState), -1153390268, 1153390269, System.identityHashCode(item.assetItemViewState)) as String)
                                    } else {
                                        stockKeys.add(AssetItemViewState.dispatch(arrayOf<Any?>(item.assetItemViewState), -1153390268, 1153390269, System.identityHashCode(item.assetItemViewState)) as String)
                                    }
                                }
                                AssetType.Forex -> forexKeys.add(AssetItemViewState.dispatch(arrayOf<Any?>(item.assetItemViewState), -1153390268, 1153390269, System.identityHashCode(item.assetItemViewState)) as String)
                                AssetType.Crix -> crixKeys.add(AssetItemViewState.dispatch(arrayOf<Any?>(item.assetItemViewState), -1153390268, 1153390269, System.identityHashCode(item.assetItemViewState)) as String)
                                AssetType.Future -> futureKeys.add(AssetItemViewState.dispatch(arrayOf<Any?>(item.assetItemViewState), -1153390268, 1153390269, System.identityHashCode(item.assetItemViewState)) as String)
                                else -> {
                                    // DO NOTHING
                                }
                            }
                        }

                        // Each holder is overwritten rather than merged, so keys that scrolled out
                        // of the window stop being targeted.
                        stockRealtimeKeys.value = stockKeys
                        etfRealtimeKeys.value = etfKeys
                        // Forex targets also keep every key from forexKeyHolder, even when it is
                        // not in the window.
                        forexRealtimeKeys.value =
                            forexKeys + forexKeyHolder.keys()
                        futureRealtimeKeys.value = futureKeys
                        crixRealtimeKeys.value = crixKeys
                    }
                } else if (viewModel.isRealtimePaused()) {
                    // 보이는 항목이 없으면 수신 대상을 비웁니다.
                    stockRealtimeKeys.value = emptySet()
                    etfRealtimeKeys.value = emptySet()
                    forexRealtimeKeys.value = emptySet()
                    futureRealtimeKeys.value = emptySet()
                    crixRealtimeKeys.value = emptySet()
                    // The event goes out only after all five sets have been cleared.
                    uiEvent.emit(FavoriteAssetGroupViewModel.Event.RealtimeCleared)
                }
            }
        }
    }
}
