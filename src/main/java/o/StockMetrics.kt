package o

/**
 * Every field has a default, so a payload that omits a key still builds an instance: numbers
 * become zero, booleans false, and the nullable strings and sectorAverage stay null. Because zero
 * is also a possible real value, a missing metric cannot be told apart from a reported zero once
 * parsed. Each annotation carries the wire name for its property, which here matches the Kotlin
 * name, so renaming a property alone does not change the key it is read from. As a data class,
 * equality and copy cover all fields, including the timestamp strings.
 */
data class StockMetrics(
    @mergeTransportInfo(ProtoBufTypeBuilder = "id")
    val id: Long = 0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "tickerSymbol")
    val tickerSymbol: String = "",
    @mergeTransportInfo(ProtoBufTypeBuilder = "market")
    val market: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "wicsSectorCode")
    val wicsSectorCode: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "wicsSectorName")
    val wicsSectorName: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "ownersAdjustedEps")
    val ownersAdjustedEps: Double = 0.0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "ownersAdjustedBps")
    val ownersAdjustedBps: Double = 0.0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "commonAdjustedDps")
    val commonAdjustedDps: Double = 0.0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "salesGrowthRate3Years")
    val salesGrowthRate3Years: Double = 0.0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "operatingProfitMarginRate4Quarters")
    val operatingProfitMarginRate4Quarters: Double = 0.0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "per4Quarters")
    val per4Quarters: Double = 0.0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "adjustedDividendYield")
    val adjustedDividendYield: Double = 0.0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "marketCapitalization")
    val marketCapitalization: Long = 0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "comment")
    val comment: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "consensusRating")
    val consensusRating: Double = 0.0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "consensusTargetPrice")
    val consensusTargetPrice: Double = 0.0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "sectorAverage")
    val sectorAverage: SectorAverage? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "settlementDate")
    val settlementDate: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "isPer4Quarters")
    val isPer4Quarters: Boolean = false,
    @mergeTransportInfo(ProtoBufTypeBuilder = "isOperatingProfitMarginRate4Quarters")
    val isOperatingProfitMarginRate4Quarters: Boolean = false,
    @mergeTransportInfo(ProtoBufTypeBuilder = "createdAt")
    val createdAt: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "modifiedAt")
    val modifiedAt: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "forecastComment")
    val forecastComment: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "commentModifiedAt")
    val commentModifiedAt: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "forecastCommentModifiedAt")
    val forecastCommentModifiedAt: String? = null
)
