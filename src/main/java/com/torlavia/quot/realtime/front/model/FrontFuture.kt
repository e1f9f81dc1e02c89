package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.FrontChange
import com.torlavia.quot.realtime.front.model.enums.FrontRegularHourStatus
import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for 선물 (one futures quote of the realtime feed).
 */
@Serializable
@SerialName(FrontFuture.TYPE)
data class FrontFuture(
    override var code: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val baseDate: String,
    val tradeDate: String?,
    val tradeTime: String?,
    val tradePrice: Double,
    val openingPrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val change: FrontChange,
    val changePrice: Double,
    val prevClosingPrice: Double,
    val changeRate: Double,
    val tradeVolume: Double?,
    val accTradeVolume: Double,
    val accTradePrice: Double?,
    val unsettledTradeVolume: Double?,
    val regularHoursStatus: FrontRegularHourStatus,
) : FrontModel() {
    companion object {
        const val REDIS_PREFIX = "Front.Future"
        const val TYPE = "future"
    }

    override val type: String get() = TYPE

    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy(): T = copy() as T
}
