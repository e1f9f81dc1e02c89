/*
 * Predicate that keeps only list items that are EditGroupItem instances with the type given at
 * construction.
 */
package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import common.GroupItem as EditGroupItem
import common.ListItem as EditListItem

internal class FavoriteGroupModifyTypeFilter(
    private val type: PageGroupInterface.Type,
) : (EditListItem) -> Boolean {

    override fun invoke(factory: EditListItem): Boolean {
        // The is check smart-casts factory, so other item kinds return false before type is read.
        return factory is EditGroupItem && factory.type == type
    }
}
