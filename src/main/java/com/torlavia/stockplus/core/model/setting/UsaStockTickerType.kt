/*
 * Lists how US stock names can be labelled, each option with the key it is stored under and a
 * display title.
 */
package com.torlavia.stockplus.core.model.setting

enum class UsaStockTickerType(val key: String, val title: String) {
    NAME_PLUS_TICKER("name_plus_ticker", "종목명"),
    TICKER_ONLY("ticker_only", "티커");

    companion object {
        fun fromKey(key: String?): UsaStockTickerType {
            if (key.isNullOrEmpty()) return NAME_PLUS_TICKER
            // A key that matches no entry falls back to NAME_PLUS_TICKER, just like a null or
            // empty key.
            return entries.find { it.key == key } ?: NAME_PLUS_TICKER
        }
    }
}
