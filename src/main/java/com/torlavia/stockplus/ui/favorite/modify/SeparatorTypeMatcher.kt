/*
 * Predicate over list items that is true only for separator items whose type equals the configured
 * page group type; other items give false.
 */
package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import common.ListItem as FavoriteModifyItem
import common.ListItemState as PageGroupSeparatorItem

internal class SeparatorTypeMatcher(
    private val type: PageGroupInterface.Type,
) : (FavoriteModifyItem) -> Boolean {
    override fun invoke(uiModel: FavoriteModifyItem): Boolean {
        return uiModel is PageGroupSeparatorItem && uiModel.type == type
    }
}
