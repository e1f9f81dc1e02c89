/*
 * Holds one stock's financial figures, sector classification, consensus values, comments and
 * timestamps as a record for Gson to map. Each property's JSON key, set by its SerializedName
 * annotation, is the same as the property name.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin can build an instance with no arguments: numbers start
 * at zero, flags at false, and sectorAverage and the nullable strings at null. tickerSymbol is the
 * only non-null String. settlementDate and the fields ending in At are typed String, so no date
 * parsing happens here. As a data class it gets equals, hashCode, copy and componentN over all 25
 * properties.
 */
data class StockMetrics(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("tickerSymbol")
    val tickerSymbol: String = "",
    @SerializedName("market")
    val market: String? = null,
    @SerializedName("wicsSectorCode")
    val wicsSectorCode: String? = null,
    @SerializedName("wicsSectorName")
    val wicsSectorName: String? = null,
    @SerializedName("ownersAdjustedEps")
    val ownersAdjustedEps: Double = 0.0,
    @SerializedName("ownersAdjustedBps")
    val ownersAdjustedBps: Double = 0.0,
    @SerializedName("commonAdjustedDps")
    val commonAdjustedDps: Double = 0.0,
    @SerializedName("salesGrowthRate3Years")
    val salesGrowthRate3Years: Double = 0.0,
    @SerializedName("operatingProfitMarginRate4Quarters")
    val operatingProfitMarginRate4Quarters: Double = 0.0,
    @SerializedName("per4Quarters")
    val per4Quarters: Double = 0.0,
    @SerializedName("adjustedDividendYield")
    val adjustedDividendYield: Double = 0.0,
    @SerializedName("marketCapitalization")
    val marketCapitalization: Long = 0,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("consensusRating")
    val consensusRating: Double = 0.0,
    @SerializedName("consensusTargetPrice")
    val consensusTargetPrice: Double = 0.0,
    @SerializedName("sectorAverage")
    val sectorAverage: SectorAverage? = null,
    @SerializedName("settlementDate")
    val settlementDate: String? = null,
    @SerializedName("isPer4Quarters")
    val isPer4Quarters: Boolean = false,
    @SerializedName("isOperatingProfitMarginRate4Quarters")
    val isOperatingProfitMarginRate4Quarters: Boolean = false,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("modifiedAt")
    val modifiedAt: String? = null,
    @SerializedName("forecastComment")
    val forecastComment: String? = null,
    @SerializedName("commentModifiedAt")
    val commentModifiedAt: String? = null,
    @SerializedName("forecastCommentModifiedAt")
    val forecastCommentModifiedAt: String? = null
)
