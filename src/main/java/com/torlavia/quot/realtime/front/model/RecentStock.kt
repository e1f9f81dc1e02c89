package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.FrontChange
import com.torlavia.quot.realtime.front.model.enums.FrontGBoard
import com.torlavia.quot.realtime.front.model.enums.FrontRegularHourStatus
import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for 종목 현재가 (one stock's current quote in the realtime feed).
 */
@Serializable
@SerialName(RecentStock.TYPE)
data class RecentStock(
    override var code: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val gBoard: FrontGBoard?,
    val change: FrontChange,
    val tradePrice: Double,
    val openingPrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val accTradeVolume: Long,
    val accTradePrice: Double,
    val tradeDate: String?,
    val tradeTime: String?,
    val isExpected: Boolean?,
    val expectedTradePrice: Double?,
    val expectedTradeVolume: Long?,
    val isVi: Boolean?,
    val isTradingSuspended: Boolean?,
    val globalAccTradeVolume: Long,
    val globalAccTradePrice: Double,
    val standardPrice: Double,
    val prevClosingPrice: Double,
    val accAskVolume: Long?,
    val accBidVolume: Long?,
    val changePrice: Double,
    val changeRate: Double,
    val viTriggeredTime: Long?,
    val riseViTriggerPrice: Double?,
    val fallViTriggerPrice: Double?,
    val regularHoursStatus: FrontRegularHourStatus,
    val preMarketTradePrice: Double?,
    val afterHoursTradePrice: Double?,
    val nav: Double?,
    val disparateRate: Double?,
) : FrontModel() {
    companion object {
        const val REDIS_PREFIX = "Front.RecentStock"
        const val TYPE = "recentStock"
    }

    override val type: String get() = TYPE

    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy(): T = copy() as T
}
