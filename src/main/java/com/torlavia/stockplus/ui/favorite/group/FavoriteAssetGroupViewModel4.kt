/*
 * Compares two asset items by their assets' price snapshots, leaving the whole ordering, including
 * direction and ties, to the injected comparator.
 */
package com.torlavia.stockplus.ui.favorite.group

import o.PriceSnapshot

private class CompareByPrice(
    val comparator: Comparator<PriceSnapshot>
) :
        Function2<FavoriteAssetGroupListItem.AssetItem, FavoriteAssetGroupListItem.AssetItem, Int> {

    override fun invoke(
        p1: FavoriteAssetGroupListItem.AssetItem,
        p2: FavoriteAssetGroupListItem.AssetItem
    ): Int =
        this.comparator.compare(p1.asset.price, p2.asset.price)

}
