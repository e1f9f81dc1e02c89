package com.torlavia.stockplus.ui.favorite.group

import androidx.annotation.DrawableRes

/**
 * One row of a favourite asset's menu popup: a clickable action or a divider. The row's view type
 * is its menu type's code.
 */
sealed class FavoriteAssetMenu(val type: MenuType) {

    val menuType: MenuType
        get() = type

    /** The menu actions; [title] is the label that is shown and reported on a click. */
    enum class MenuType(val menuCode: Int, val title: String) {
        MENU_TYPE_DAILY(0, "일봉차트"),
        MENU_TYPE_ASSET_INFO(1, "종목정보"),
        MENU_TYPE_AVERAGE_DOWN_CALCULATOR(2, "물타기 계산기"),
        MENU_TYPE_ALARM(3, "알림"),
        MENU_TYPE_NOTE(4, "노트"),
        MENU_TYPE_EDIT(5, "편집"),
        MENU_TYPE_DELETE(6, "삭제"),
        MENU_TYPE_DIVIDER(7, "")
    }

    /** A clickable action with its icon; [state] is the alarm or note state shown on the row. */
    data class Item(
        val itemType: MenuType,
        @DrawableRes val iconRes: Int,
        val state: Int = 0
    ) : FavoriteAssetMenu(itemType) {
        companion object {
            /** The same action with a new state; the given item is left unchanged. */
            @JvmStatic
            fun withState(item: Item, state: Int): Item = item.copy(state = state)
        }
    }

    /** The line between the view actions and the edit actions. */
    class Divider : FavoriteAssetMenu(MenuType.MENU_TYPE_DIVIDER) {
        override fun equals(other: Any?): Boolean = other is Divider

        override fun hashCode(): Int = type.hashCode()
    }

    companion object {
        /** The view type of rows that are drawn plain (not clickable): the divider's. */
        @JvmStatic
        fun plainMenuViewType(): Int = MenuType.MENU_TYPE_DIVIDER.menuCode
    }
}
