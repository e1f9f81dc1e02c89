/*
 * Enumerates realtime snapshot kinds, each with a lookup code, a Redis key prefix and a short-form
 * flag. Short kinds map to their long counterparts through getLongType, and the companion resolves
 * a kind from its code through a map built once when the class loads.
 */
package com.torlavia.quot.realtime.front.snapshot

import kotlin.jvm.JvmStatic

enum class SnapshotType(
        val code: String,
        val redisPrefix: String,
        val shortType: Boolean = false) {
    TRADE("trade", "FRONT.Trade"),
    QUOTE_SIZE("quoteSize", "FRONT.QuoteSize"),
    TRADER("trader", "FRONT.Trader"),
    INDEX("index", "FRONT.Index"),
    SHORT_INDEX("IDX", "FRONT.ShortIndex", shortType = true),
    RECENT_STOCK("recentStock", "FRONT.RecentStock"),
    SHORT_RECENT_STOCK("", "FRONT.ShortRecentStock", true),
    VI("", "FRONT.VI"),
    FOREX("forex", "Front.Forex"),
    SHORT_FOREX("", "FRONT.ShortForex", true),
    FUTURE("future", "FRONT.Future"),
    INVESTOR("investor", "Front.Investor"),
    PROGRAM("program", "Front.Program");

    /**
     * 짧은 타입을 긴 타입으로 변경합니다.
     */
    fun getLongType(): SnapshotType {
        // Only the three short kinds are remapped; every other constant returns itself.
        return when (this) {
            SHORT_INDEX -> INDEX
            SHORT_RECENT_STOCK -> RECENT_STOCK
            SHORT_FOREX -> FOREX
            else -> {
                this
            }
        }
    }

    companion object {
        /**
         * Keys follow declaration order, and when two constants share a code, the later constant
         * overwrites the earlier one's entry.
         */
        private val typeMap: Map<String, SnapshotType> = LinkedHashMap<String, SnapshotType>(SnapshotType.values().size).apply {
            SnapshotType.values().forEach { put(it.code,it) }
        }

        @JvmStatic
        operator fun get(name: String): SnapshotType? {
            return find(name)
        }

        @JvmStatic
        fun find(name: String) : SnapshotType? = typeMap[name]
    }
}
