/*
 * Fixed set of overseas index tabs, each with a lookup key and a display title.
 */
package com.torlavia.stockplus.ui.markettrend.foreign.indices

/** 해외 주요 지수 탭 */
enum class GlobalIndicesTab(val key: String, val title: String) {
    /** 아시아 */
    ASIA("asia", "아시아"),

    /** 아메리카 */
    AMERICA("america", "아메리카"),

    /** 유럽 */
    EUROPE("europe", "유럽");

    companion object {
        /**
         * Exact, case-sensitive match on key, or null if none matches.
         */
        fun findByKey(key: String) = GlobalIndicesTab.values().find { it.key == key }
    }
}
