/*
 * Predicate that is true only for Header list items, false for all others.
 */
package com.torlavia.stockplus.ui.favorite.group

private object IsHeaderItem : Function1<FavoriteAssetGroupListItem, Boolean> {

    override fun invoke(p1: FavoriteAssetGroupListItem): Boolean {
        return p1 is FavoriteAssetGroupListItem.Header
    }

}
