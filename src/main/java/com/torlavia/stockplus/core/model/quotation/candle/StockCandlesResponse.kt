/*
 * Holds a candle chart response as a plain data model whose properties are bound to JSON keys
 * through the JsonName annotation placed on each backing field. The top-level class keeps its
 * candle values as separate lists, alongside lists of the two nested types InvestorSummary and
 * TRader. No code here builds, checks or converts these values, so any equal-length or ordering
 * rule among the lists has to be kept by whoever fills or reads them.
 */
package com.torlavia.stockplus.core.model.quotation.candle

import o.JsonName

/**
 * At this level only prevClosingPrices and lastTickCount are nullable, so a reader must handle
 * both being null while the other lists and unit are typed non-null. As a data class, equality and
 * copy compare the lists by content.
 */
data class StockCandlesResponse(
    @field:JsonName(name = "dates")
    val dates: List<String>, // 날짜
    @field:JsonName(name = "candleTimes")
    val candleTimes: List<String>, // 시간
    @field:JsonName(name = "openingPrices")
    val openingPrices: List<Double>, // 시가
    @field:JsonName(name = "highPrices")
    val highPrices: List<Double>, // 고가
    @field:JsonName(name = "lowPrices")
    val lowPrices: List<Double>, // 저가
    @field:JsonName(name = "tradePrices")
    val tradePrices: List<Double>, // 현재가
    @field:JsonName(name = "prevClosingPrices")
    val prevClosingPrices: List<Double>?, // 전일종가
    @field:JsonName(name = "candleAccTradeVolumes")
    val candleAccTradeVolumes: List<Double>, // 거래량
    @field:JsonName(name = "candleAccTradePrices")
    val candleAccTradePrices: List<Double>, // 거래 대금
    @field:JsonName(name = "candleTimestamps")
    val candleTimestamps: List<Long>, // 해당 캔들 시작 시간
    @field:JsonName(name = "lastTickCount")
    val lastTickCount: Int?,
    @field:JsonName(name = "investorSummaries")
    val investorSummaries: List<InvestorSummary>,
    @field:JsonName(name = "tRadars")
    val tRadars: List<TRader>,
    @field:JsonName(name = "unit")
    val unit: Long
) {
    /**
     * Every field is a nullable Long, so any figure may be absent and needs a null check before
     * arithmetic. The Price amounts are whole Long values, unlike the Double candle prices.
     */
    data class InvestorSummary(
        @field:JsonName(name = "foreignStraightPurchaseVolume")
        val foreignStraightPurchaseVolume: Long?,
        @field:JsonName(name = "foreignStraightPurchaseAccVolume")
        val foreignStraightPurchaseAccVolume: Long?,
        @field:JsonName(name = "individualStraightPurchaseVolume")
        val individualStraightPurchaseVolume: Long?,
        @field:JsonName(name = "individualStraightPurchaseAccVolume")
        val individualStraightPurchaseAccVolume: Long?,
        @field:JsonName(name = "institutionStraightPurchaseVolume")
        val institutionStraightPurchaseVolume: Long?,
        @field:JsonName(name = "institutionStraightPurchaseAccVolume")
        val institutionStraightPurchaseAccVolume: Long?,
        @field:JsonName(name = "foreignStraightPurchasePrice")
        val foreignStraightPurchasePrice: Long?,
        @field:JsonName(name = "individualStraightPurchasePrice")
        val individualStraightPurchasePrice: Long?,
        @field:JsonName(name = "institutionStraightPurchasePrice")
        val institutionStraightPurchasePrice: Long?,
        @field:JsonName(name = "foreignAccNetVolume")
        val foreignAccNetVolume: Long?,
        @field:JsonName(name = "individualAccNetVolume")
        val individualAccNetVolume: Long?,
        @field:JsonName(name = "institutionAccNetVolume")
        val institutionAccNetVolume: Long?,
        @field:JsonName(name = "foreignAccNetPrice")
        val foreignAccNetPrice: Long?,
        @field:JsonName(name = "individualAccNetPrice")
        val individualAccNetPrice: Long?,
        @field:JsonName(name = "institutionAccNetPrice")
        val institutionAccNetPrice: Long?
    )

    /**
     * Both values are nullable Int, and the list of these objects is read from the JSON key
     * tRadars.
     */
    data class TRader(
        @field:JsonName(name = "strength")
        val strength: Int?,
        @field:JsonName(name = "trend")
        val trend: Int?
    )
}
