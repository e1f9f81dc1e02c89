/*
 * Orders two asset rows by their highlighted flag alone; since false sorts before true,
 * unhighlighted rows come first.
 */
package com.torlavia.stockplus.ui.favorite.group

internal object DecoratedIdentityComparator :
    (FavoriteAssetGroupListItem.AssetItem, FavoriteAssetGroupListItem.AssetItem) -> Int {

    override fun invoke(
        first: FavoriteAssetGroupListItem.AssetItem,
        second: FavoriteAssetGroupListItem.AssetItem,
    ): Int = first.isHighlighted.compareTo(second.isHighlighted)
}
