package com.torlavia.stockplus.ui.favorite.group

import o.PriceSnapshot

/**
 * Adapts a price-snapshot comparator to asset rows, ordering two rows exactly as the wrapped
 * comparator orders their price snapshots.
 */
internal class SortByPredefinedCategories(
    private val comparator: Comparator<PriceSnapshot>,
) : (FavoriteAssetGroupListItem.AssetItem, FavoriteAssetGroupListItem.AssetItem) -> Int {

    override fun invoke(
        first: FavoriteAssetGroupListItem.AssetItem,
        second: FavoriteAssetGroupListItem.AssetItem,
    ): Int = comparator.compare(first.priceSnapshot, second.priceSnapshot)
}
