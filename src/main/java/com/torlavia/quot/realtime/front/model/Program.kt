/*
 * Holds one program-trading update for a code and market as a serializable FrontModel, with ask
 * and bid volumes and amounts split into profit and non-profit and again into trust and principal.
 * Every breakdown field defaults to zero, so a decoded payload may omit any of them, while code,
 * market, timestamp, streamType and tradeTimestamp are required.
 */
package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name comes from TYPE, so it matches the value the type property returns.
 */
@Serializable
@SerialName(Program.TYPE)
data class Program(
    override var code: String,
    var market: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val askProfitTradeVolume: Long = 0L, // 차익거래매도체결량
    val askProfitTradePrice: Double = 0.0, // 차익거래매도체결대금
    val askNonProfitTradeVolume: Long = 0L, // 비차익거래매도체결량
    val askNonProfitTradePrice: Double = 0.0, // 비차익거래매도체결대금
    val bidProfitTradeVolume: Long = 0L, // 차익거래매수체결량
    val bidProfitTradePrice: Double = 0.0, // 차익거래매수체결대금
    val bidNonProfitTradeVolume: Long = 0L, // 비차익거래매수체결량
    val bidNonProfitTradePrice: Double = 0.0, // 비차익거래매수체결대금
    val trustAskProfitTradeVolume: Long = 0L, // 신탁차익거래매도체결량
    val principalAskProfitTradeVolume: Long = 0L, // 자기차익거래매도체결량
    val trustBidProfitTradeVolume: Long = 0L, // 신탁차익거래매수체결량
    val principalBidProfitTradeVolume: Long = 0L, // 자기차익거래매수체결량
    val trustAskNonProfitTradeVolume: Long = 0L, // 신탁비차익거래매도체결량
    val principalAskNonProfitTradeVolume: Long = 0L, // 자기비차익거래매도체결량
    val trustBidNonProfitTradeVolume: Long = 0L, // 신탁비차익거래매수체결량
    val principalBidNonProfitTradeVolume: Long = 0L, // 자기비차익거래매수체결량
    val trustAskProfitTradePrice: Double = 0.0, // 신탁차익거래매도체결대금
    val principalAskProfitTradePrice: Double = 0.0, // 자기차익거래매도체결대금
    val trustBidProfitTradePrice: Double = 0.0, // 신탁차익거래매수체결대금
    val principalBidProfitTradePrice: Double = 0.0, // 자기차익거래매수체결대금
    val trustAskNonProfitTradePrice: Double = 0.0, // 신탁비차익거래매도체결대금
    val principalAskNonProfitTradePrice: Double = 0.0, // 자기비차익거래매도체결대금
    val trustBidNonProfitTradePrice: Double = 0.0, // 신탁비차익거래매수체결대금
    val principalBidNonProfitTradePrice: Double = 0.0, // 자기비차익거래매수체결대금
    val tradeTimestamp: Long
) : FrontModel() {

    // A getter with no backing field is not serialized and stays the same on every copy.
    override val type: String
        get() = TYPE

    companion object {
        const val REDIS_PREFIX = "Front.Program"
        const val TYPE = "program"
    }

    // The cast is unchecked because of erasure: asking for a FrontModel subtype other than Program
    // or its supertypes fails with ClassCastException where the caller uses the result.
    // Reassigning code, market or streamType on the copy leaves this object unchanged.
    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy(): T = this.copy() as T
}
