package common

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationTopItem
import o.BaseListItem

/**
 * A row of the favourite group navigation list; its itemType is the view type: 1001 a section
 * header, 1002 a group, 1003 a top entry (news, recent).
 */
typealias FavoriteGroupNavigationItem = BaseListItem

/**
 * A section header (securities holdings, digital asset holdings, interest groups): [name] is the
 * section's name, [title] the count shown beside it; a collapsed header ([isShowing] false) hides
 * its groups.
 */
class FavoriteGroupNavigationHeaderItem(
    val headerType: Int,
    val name: String,
) : BaseListItem(1001) {
    var title: String = ""
    var isShowing: Boolean = true
}

/**
 * A group row: the selected group is activated and drawn bold ([textStyle] 1); [index] is the
 * row's position in the list, for redrawing it.
 */
class FavoriteGroupNavigationGroupItem(
    val type: PageGroupInterface.Type,
    val id: Long,
    var isActivated: Boolean,
    val name: String,
    var textStyle: Int,
    val syncVisibility: Int,
    val displayName: String,
    val countText: String,
) : BaseListItem(1002) {
    var index: Int = 0
}

/** The navigation list's clicks. */
interface FavoriteGroupNavigationListener {
    fun onCloseClick()

    fun onTopItemClick(item: FavoriteGroupNavigationTopItem)

    fun onHeaderClick(item: FavoriteGroupNavigationHeaderItem)

    fun onGroupClick(item: FavoriteGroupNavigationGroupItem)

    fun onRefreshClick()
}
