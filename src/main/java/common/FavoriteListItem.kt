package common

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupSelectMode
import o.SimpleFavoriteAssetItem

/** A row of the favourite group sheet's list. */
open class FavoriteListItem

/**
 * A favourite group's row in the group sheet: the group, its assets (id and code), the count
 * label, and whether it is checked (holds the picked codes) or is the current group.
 */
class FavoriteGroupItem(
    val selectMode: FavoriteGroupSelectMode,
    val groupType: PageGroupInterface.Type,
    val groupId: Long,
    var isSelected: Boolean,
    val groupName: String?,
    val groupTag: Int,
    val securitiesHoldingAccountNumber: String,
    var assets: List<SimpleFavoriteAssetItem>,
    var countText: String,
    val position: Int,
    val visibleState: Int,
    val selectedMark: Int,
    val selectedText: String?,
    val isCurrentGroup: Boolean,
    val paddingLeft: Int,
) : FavoriteListItem()
