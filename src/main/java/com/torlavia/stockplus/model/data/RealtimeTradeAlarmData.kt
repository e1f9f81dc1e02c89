package com.torlavia.stockplus.model.data

import java.math.BigDecimal

/**
 * A securities account's real-time trade push (its "rts_" fields), parsed by
 * RealtimeSecuritiesAlarmManager and posted on the EventBus to the screens that show the holding.
 */
data class RealtimeTradeAlarmData(
    val rtsAccountHash: String?,
    val rtsExchangeCountry: String?,
    val rtsStockCode: String,
    val rtsCalcAvgPrice: BigDecimal,
    val rtsCalcQty: BigDecimal,
    val rtsFavoriteStockId: Long,
    val rtsSide: Side?,
) {
    enum class Side {
        BUY, SELL;

        companion object {
            /** The push's rts_side value, by name in any case; null when it is missing or unknown. */
            fun fromValue(value: String?): Side? =
                entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
        }
    }
}
