package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import o.FavoriteAssetItem

/**
 * 그룹의 자산 목록을 [onEach] 로 전달합니다. 최근 검색 그룹이면 최근 검색 항목(최대 50개)을
 * 자산으로 매핑해 쓰고, 그 외에는 그룹에 담긴 자산 목록을 씁니다.
 */
internal suspend fun FavoriteAssetGroupViewModel.collectFavoriteAssets(
    onEach: suspend (List<FavoriteAssetItem>) -> Unit,
) {
    val flow: Flow<List<FavoriteAssetItem>> =
        if (representative.type == PageGroupInterface.Type.RecentSearch) {
            // Repeated equal results are skipped after taking the latest 50, so unchanged recent
            // searches cause no extra onEach call.
            recentSearchFlow
                .takeLatest(50)
                .distinctUntilChanged()
                .let { MappedFavoriteAssetFlow(it) }
        } else {
            // A copy of the group's list is emitted once, so later changes to that list are not
            // seen.
            flowOf(representative.favoriteAssetList.toList())
        }
    // This suspends until the flow completes, which for recent searches lasts as long as the
    // source.
    flow.collect(FavoriteAssetCallbackCollector(onEach))
}
