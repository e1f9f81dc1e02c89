/*
 * Maps a JSON candle-chart response through Gson into Kotlin objects, storing candles column-wise:
 * each attribute, such as opening price or timestamp, is its own list rather than one object per
 * candle. The nested types carry per-investor purchase volumes and strength/trend pairs, and hold
 * no logic of their own.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * SerializedName targets the backing field because Gson reads and writes fields, not Kotlin
 * properties, and JvmField exposes those fields directly to Java callers without getters. With no
 * no-argument constructor, Gson builds this object without running Kotlin's null checks, so a key
 * missing from the JSON can leave even a non-null-typed property null.
 */
data class StockplusTradeCandlesResponse(
    @field:SerializedName("code")
    var code: String,
    @field:SerializedName("shortCode")
    var shortCode: String,
    @field:SerializedName("tickerSymbol")
    var tickerSymbol: String,
    @field:SerializedName("isin")
    var isin: String,
    @field:SerializedName("exchangeCountry")
    var exchangeCountry: String,
    @field:SerializedName("isIndex")
    var isIndex: String,
    @field:SerializedName("dates")
    var dates: List<String>,
    @JvmField
    @field:SerializedName("candleTimes")
    var candleTimes: List<String>,
    @JvmField
    @field:SerializedName("openingPrices")
    var openingPrices: List<Double>,
    @JvmField
    @field:SerializedName("highPrices")
    var highPrices: List<Double>,
    @JvmField
    @field:SerializedName("lowPrices")
    var lowPrices: List<Double>,
    @JvmField
    @field:SerializedName("tradePrices")
    var tradePrices: List<Double>,
    @JvmField
    @field:SerializedName("candleAccTradeVolumes")
    var candleAccTradeVolumes: List<Double>,
    @JvmField
    @field:SerializedName("candleAccTradePrices")
    var candleAccTradePrices: List<Double>,
    @JvmField
    @field:SerializedName("candleTimestamps")
    var candleTimestamps: List<Long>,
    @JvmField
    @field:SerializedName("lastTickCount")
    var lastTickCount: Int?,
    @JvmField
    @field:SerializedName("investorSummaries")
    var investorSummaries: List<InvestorSummary>?,
    @JvmField
    @field:SerializedName("tRadars")
    var tRadars: List<TRader>,
    @field:SerializedName("unit")
    var unit: Long
) {
    // Every count is a nullable Long, so an absent or null JSON value stays null instead of
    // becoming zero.
    data class InvestorSummary(
        @JvmField
        @field:SerializedName("foreignStraightPurchaseVolume")
        var foreignStraightPurchaseVolume: Long?,
        @JvmField
        @field:SerializedName("foreignStraightPurchaseAccVolume")
        var foreignStraightPurchaseAccVolume: Long?,
        @JvmField
        @field:SerializedName("individualStraightPurchaseVolume")
        var individualStraightPurchaseVolume: Long?,
        @JvmField
        @field:SerializedName("individualStraightPurchaseAccVolume")
        var individualStraightPurchaseAccVolume: Long?,
        @JvmField
        @field:SerializedName("institutionStraightPurchaseVolume")
        var institutionStraightPurchaseVolume: Long?,
        @JvmField
        @field:SerializedName("institutionStraightPurchaseAccVolume")
        var institutionStraightPurchaseAccVolume: Long?
    )

    // Both values are nullable Int, and instances arrive through the JSON key tRadars.
    data class TRader(
        @JvmField
        @field:SerializedName("strength")
        var strength: Int?,
        @JvmField
        @field:SerializedName("trend")
        var trend: Int?
    )
}
