package com.torlavia.stockplus.core.model.realtime

enum class GBoard(val koreanName: String? = null) {
    UNDEFINED,
    REGULAR_HOURS("정규장"),
    PRE_MARKET_CLOSING_PRICE,
    AFTER_HOURS_CLOSING_PRICE("시간외종가"),
    AFTER_HOURS_SPAC("시간외단일가"),
    PRE_MARKET("장전"),
    AFTER_HOURS("장후");

    companion object {
        /**
         * Lookup map keyed by each entry's name, built once.
         */
        private val items = GBoard.entries.associateBy { it.name }
        /**
         * Any string with no matching key returns UNDEFINED, never null or an exception.
         */
        fun fromKoreanName(koreanName: String): GBoard {
            return GBoard.entries.firstOrNull { it.koreanName == koreanName } ?: UNDEFINED
        }

        /** The board of a quote feed's board name; an unknown or missing name is UNDEFINED. */
        @JvmStatic
        fun fromName(name: String?): GBoard = items[name] ?: UNDEFINED
    }
}
