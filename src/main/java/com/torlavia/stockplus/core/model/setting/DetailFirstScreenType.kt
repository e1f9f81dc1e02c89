/*
 * Lists the screens a stock detail view can open on first, each with the key it is stored under
 * and a display title.
 */
package com.torlavia.stockplus.core.model.setting

enum class DetailFirstScreenType(val key: String, val title: String) {
    ORDERBOOK("stock_detail_first_screen_ask_price", "호가"),
    CHART("stock_detail_frist_screen_chart", "차트");

    companion object {
        fun fromKey(key: String?): DetailFirstScreenType {
            if (key.isNullOrEmpty()) return ORDERBOOK
            // A key that matches no entry falls back to ORDERBOOK, just like a null or empty key.
            return entries.find { it.key == key } ?: ORDERBOOK
        }
    }
}
