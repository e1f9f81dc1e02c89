package o

data class StockplusTradeCandlesResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "code")
    var code: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "shortCode")
    var shortCode: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "tickerSymbol")
    var tickerSymbol: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isin")
    var isin: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "exchangeCountry")
    var exchangeCountry: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isIndex")
    var isIndex: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "dates")
    var dates: List<String>,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "candleTimes")
    var candleTimes: List<String>,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "openingPrices")
    var openingPrices: List<Double>,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "highPrices")
    var highPrices: List<Double>,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lowPrices")
    var lowPrices: List<Double>,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "tradePrices")
    var tradePrices: List<Double>,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "candleAccTradeVolumes")
    var candleAccTradeVolumes: List<Double>,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "candleAccTradePrices")
    var candleAccTradePrices: List<Double>,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "candleTimestamps")
    var candleTimestamps: List<Long>,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lastTickCount")
    var lastTickCount: Int?,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "investorSummaries")
    var investorSummaries: List<InvestorSummary>?,
    @JvmField
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "tRadars")
    var tRadars: List<TRader>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "unit")
    var unit: Long
) {
    // Every count is nullable, so a missing value stays null rather than becoming zero.
    // investorSummaries itself is also nullable, unlike tRadars.
    data class InvestorSummary(
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "foreignStraightPurchaseVolume")
        var foreignStraightPurchaseVolume: Long?,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "foreignStraightPurchaseAccVolume")
        var foreignStraightPurchaseAccVolume: Long?,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "individualStraightPurchaseVolume")
        var individualStraightPurchaseVolume: Long?,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "individualStraightPurchaseAccVolume")
        var individualStraightPurchaseAccVolume: Long?,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "institutionStraightPurchaseVolume")
        var institutionStraightPurchaseVolume: Long?,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "institutionStraightPurchaseAccVolume")
        var institutionStraightPurchaseAccVolume: Long?
    )

    // strength and trend are both nullable, so callers must handle an absent reading.
    data class TRader(
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "strength")
        var strength: Int?,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "trend")
        var trend: Int?
    )
}
