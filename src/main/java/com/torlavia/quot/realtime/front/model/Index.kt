package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.FrontChange
import com.torlavia.quot.realtime.front.model.enums.FrontGBoard
import com.torlavia.quot.realtime.front.model.enums.FrontRegularHourStatus
import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for 지수 (one index quote of the realtime feed).
 */
@Serializable
@SerialName(Index.TYPE)
data class Index(
    override var code: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val gBoard: FrontGBoard?,
    val change: FrontChange,
    val changePrice: Double,
    val tradePrice: Double,
    val openingPrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val accTradeVolume: Long,
    val accTradePrice: Double,
    val tradeDate: String?,
    val tradeTime: String?,
    val regularHoursStatus: FrontRegularHourStatus?,
    val isExpected: Boolean?,
    val expectedTradePrice: Double?,
    val tradeTimestamp: Long?,
) : FrontModel() {
    companion object {
        const val REDIS_PREFIX = "Front.Index"
        const val TYPE = "index"
    }

    override val type: String get() = TYPE

    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy(): T = copy() as T
}
