/*
 * Defines the market trend tabs, each with a lookup key, a display title and a position index, and
 * maps a key string back to its tab.
 */
package com.torlavia.stockplus.view.fragment.main.model

enum class MarketTrendTab(val key: String, val title: String, val index: Int) {
    DOMESTIC("domestic", "국내", 0),  // 국내
    FOREIGN("foreign", "해외", 1),    // 해외
    EXCHANGE("exchange", "환율", 2),  // 환율
    FUTURE("future", "선물", 3),      // 선물
    COIN("coin", "디지털자산", 4),    // 디지털자산
    IPO("ipo", "IPO", 5);            // IPO

    companion object {

        /**
         * Returns null when the key is null or matches no entry.
         */
        fun findByKey(key: String?): MarketTrendTab? {
            return MarketTrendTab.entries.find { it.key == key }
        }
    }
}
