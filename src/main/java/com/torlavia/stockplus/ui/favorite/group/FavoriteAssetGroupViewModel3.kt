/*
 * Orders two asset items ascending by their asset's sortOrder; negative when the first sorts
 * earlier, zero on ties.
 */
package com.torlavia.stockplus.ui.favorite.group

private object CompareBySortOrder : Function2<FavoriteAssetGroupListItem.AssetItem,
        FavoriteAssetGroupListItem.AssetItem, Int> {

    override fun invoke(
        p1: FavoriteAssetGroupListItem.AssetItem,
        p2: FavoriteAssetGroupListItem.AssetItem
    ): Int =
        p1.asset.sortOrder.compareTo(p2.asset.sortOrder)

}
