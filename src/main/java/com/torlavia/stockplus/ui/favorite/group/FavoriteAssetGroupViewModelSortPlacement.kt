/*
 * Applies a sort choice. For non-premium users, quote-based sorts first refresh prices. The sort
 * is then stored, and the block of asset rows is reordered in place. Finally the group tag indexes
 * and headers are rebuilt.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.util.favorite.FavoriteAssetSort

internal suspend fun FavoriteAssetGroupViewModel.sortPlacement(sort: FavoriteAssetSort) {
    // 시세 정보가 필요한 정렬인지 구분한다.
    val canSupportCustomGroup =
        when (sort) {
            FavoriteAssetSort.None,
            FavoriteAssetSort.ProfitRate,
            FavoriteAssetSort.ProfitPrice,
            FavoriteAssetSort.BuyAmount,
            FavoriteAssetSort.AccTradingPrice,
            FavoriteAssetSort.Name
            ,
            -> false
            FavoriteAssetSort.ChangeRate,
            FavoriteAssetSort.ChangePrice,
            FavoriteAssetSort.AccTradingVolume,
            FavoriteAssetSort.TradePrice
            ,
            -> true
        }
    // Only non-premium users get a price refresh here, and only for the quote-based sorts listed
    // above.
    if (!isPremiumUser() && canSupportCustomGroup) {
        refreshPrices()
    }
    updateSort(sort)

    val groupTagIndex = listItems.indexOfFirst { it is FavoriteAssetGroupListItem.AssetListItem }
    val lastGroupTagIndex = listItems.indexOfLast { it is FavoriteAssetGroupListItem.AssetListItem }
    // Both indexes are -1 together when the list holds no asset rows, and then nothing is
    // reordered.
    if (groupTagIndex != -1 && lastGroupTagIndex != -1) {
        var assetListUnGroupedQuickSorted =
            quickSort(listItems.filterIsInstance<FavoriteAssetGroupListItem.AssetListItem>())
        // 헤더 표시 항목이 있으면 정렬된 목록의 첫 항목에만 표시한다.
        if (assetListUnGroupedQuickSorted.any { it.needToShowGroupUpsellHeader }) {
            assetListUnGroupedQuickSorted = assetListUnGroupedQuickSorted.mapIndexed { index, it ->
                it.copy(
                    needToShowGroupUpsellHeader = index == 0
                )
            }
        }
        groupTagIndexes.clear()
        groupTagIndexes.addAll(
            assetListUnGroupedQuickSorted
                .mapNotNull { it.UnShareAssetCustomGroupIndex }
        )
        // Everything from the first to the last asset row is removed, including any rows between
        // them, and the sorted rows are inserted at the same start.
        listItems.subList(groupTagIndex, lastGroupTagIndex + 1).clear()
        listItems.addAll(groupTagIndex, assetListUnGroupedQuickSorted)

        updateListItems()
        refreshList()
        addGroupListItemGroupHeader()
    }
}
