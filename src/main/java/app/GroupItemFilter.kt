/*
 * Predicate accepting only group list entries whose group id equals the id captured at
 * construction.
 */
package app

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem

import kotlin.jvm.functions.Function1

private class GroupItemFilter(private val groupId: Long) : Function1<FavoriteAssetGroupListItem, Boolean> {
    override fun invoke(it: FavoriteAssetGroupListItem): Boolean {
        return it is FavoriteAssetGroupListItem.GroupItem && it.group.id == groupId
    }
}
