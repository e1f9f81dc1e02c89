package o

import com.torlavia.stockplus.ui.main.more.MoreMenu

/**
 * One entry of the More tab's menu list: the menu, whether it carries the "new" badge and whether
 * it is a premium menu.
 */
data class MoreMenuEntry(
    val menu: MoreMenu,
    val isNew: Boolean,
    val isPremium: Boolean,
) {
    val title: String
        get() = menu.title
}
