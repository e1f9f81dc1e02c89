/*
 * Defines the More screen's grid menus, each with a title, an icon and a premium flag, plus one
 * shared mask that decides their visibility.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.annotation.DrawableRes
import com.torlavia.stockplus.R

enum class MoreMenu(val title: String, @DrawableRes val icon: Int, val isPremium: Boolean = false) {
    BALANCE("내 잔고", R.drawable.ic28_xl_account),
    SECURITIES("거래증권사", R.drawable.ic28_xl_cooperative_finance),
    ALARM("알림설정", R.drawable.ic28_xl_alarm),
    NOTICE("공지사항", R.drawable.ic28_xl_notice),
    CALL_CENTER("고객센터", R.drawable.ic28_xl_cs),
    VIRTUAL_TRADING("모의투자", R.drawable.ic28_xl_ex_investment),
    EXPERIMENT("실험실", R.drawable.ic28_xl_laboratory),
    EVENT("이벤트", R.drawable.ic28_xl_event),

    PREMIUM_SERVICE("프리미엄\n서비스", R.drawable.ic28_xl_premium, true),
    AI_INVEST("인공지능\n검색기", R.drawable.ic28_xl_ai, true),
    STOCK_LOAN("스탁론\n비교", R.drawable.ic28_xl_loan, true),
    OPEN_ACCOUNT("스마트\n계좌개설", R.drawable.ic28_xl_smart_account, true);

    /** Whether the last getDynamicMenuList call shows this menu. */
    val isVisible: Boolean
        get() = visibleMask == 0 || visibleMask and (1 shl ordinal) != 0

    companion object {
        /**
         * Every entry shares this mask. Bit n covers the entry with ordinal n, so reordering or
         * inserting entries changes which bit controls which menu.
         */
        private var visibleMask = 0

        /**
         * The menus for the grid; visibleItem is a bit mask over the menus' ordinals, 0 showing
         * every menu.
         */
        @JvmStatic
        fun getDynamicMenuList(visibleItem: Int): List<MoreMenu> {
            visibleMask = visibleItem
            // Returns all entries whatever the mask is, and callers filter them through isVisible.
            // For example, mask 0b101 keeps BALANCE (ordinal 0) and ALARM (ordinal 2).
            return entries
        }
    }
}
