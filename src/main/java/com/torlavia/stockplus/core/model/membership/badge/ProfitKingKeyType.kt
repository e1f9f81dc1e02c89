package com.torlavia.stockplus.core.model.membership.badge

/** 수익왕 순위 (1위~3위) or NONE. The server and deep links name a rank by its key. */
enum class ProfitKingKeyType(val key: String) {
    PROFIT_KING1("PROFIT_KING1"),
    PROFIT_KING2("PROFIT_KING2"),
    PROFIT_KING3("PROFIT_KING3"),
    NONE("NONE");

    companion object {
        /** The rank with [key], or NONE when no rank has it. */
        @JvmStatic
        fun fromKey(key: String?): ProfitKingKeyType = entries.firstOrNull { it.key == key } ?: NONE
    }
}
