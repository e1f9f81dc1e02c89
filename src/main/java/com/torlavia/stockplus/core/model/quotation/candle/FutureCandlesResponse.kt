/*
 * Holds candle data as separate lists, one for each quantity such as times, prices, volumes,
 * settlement and change values. Each list is bound through its field annotation to the transport
 * key of the same name. The class only stores these values and does no validation or conversion.
 */
package com.torlavia.stockplus.core.model.quotation.candle

import o.JsonName as TransportField

/**
 * Every list property is non-null while unit may be null, so readers can iterate the lists
 * directly but must check unit. Nothing here checks that the lists have the same length, so code
 * that indexes them together should compare sizes first. As a data class, equality compares every
 * list element by element.
 */
data class FutureCandlesResponse(
        @field:TransportField(name = "times") val times: List<String>,

        @field:TransportField(name = "candleTimes") val candleTimes: List<String>,

        @field:TransportField(name = "openingPrices") val openingPrices: List<Double>,

        @field:TransportField(name = "highPrices") val highPrices: List<Double>,

        @field:TransportField(name = "lowPrices") val lowPrices: List<Double>,

        @field:TransportField(name = "tradePrices") val tradePrices: List<Double>,

        @field:TransportField(name = "tradeVolumes") val tradeVolumes: List<Double>,

        @field:TransportField(name = "candleAccTradeVolumes") val candleAccTradeVolumes: List<Double>,

        @field:TransportField(name = "candleAccTradePrices") val candleAccTradePrices: List<Double>,

        @field:TransportField(name = "accTradeVolumes") val accTradeVolumes: List<Double>,

        @field:TransportField(name = "candleTimestamps") val candleTimestamps: List<Long>,

        @field:TransportField(name = "timestamps") val timestamps: List<Long>,

        @field:TransportField(name = "tickTimes") val tickTimes: List<String>,

        @field:TransportField(name = "baseDates") val baseDates: List<String>,

        @field:TransportField(name = "closingPrices") val closingPrices: List<Double>,

        @field:TransportField(name = "changes") val changes: List<String>,

        @field:TransportField(name = "changePrices") val changePrices: List<Double>,

        @field:TransportField(name = "changeRates") val changeRates: List<Double>,

        @field:TransportField(name = "expireDates") val expireDates: List<String>,

        @field:TransportField(name = "settlementPrices") val settlementPrices: List<Double>,

        @field:TransportField(name = "unsettledTradeVolumes") val unsettledTradeVolumes: List<Double>,

        @field:TransportField(name = "unit") val unit: Long?
)
