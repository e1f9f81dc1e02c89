/*
 * Holds a flat, mutable copy of stock master data that can go through both Java serialization and
 * Gson. The secondary constructor copies every property from a StockMaster and replaces nulls in
 * the numeric and flag fields with 0, 0.0, 0L or false, while text fields are copied as they are.
 * The no-argument constructor leaves the declared defaults for Gson or other callers to fill.
 */
package app

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Serializable snapshot of a StockMaster; each field carries a SerializedName annotation whose
 * key matches the property name.
 */
class StockMasterInfo() : Serializable {

    /**
     * Gson maps JSON keys through these annotations, so renaming a property does not change its
     * serialized key.
     */
    @SerializedName("exchangeCountry")
    var exchangeCountry: String? = null

    @SerializedName("kospi200Sector")
    var kospi200Sector: String? = null

    @SerializedName("market")
    var market: String? = null

    @SerializedName("marketWarning")
    var marketWarning: String? = null

    @SerializedName("securityGroup")
    var securityGroup: String? = null

    @SerializedName("basePrice")
    var basePrice: Double? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("decimalPlace")
    var decimalPlace: Int? = null

    @SerializedName("delisted")
    var delisted: Boolean? = null

    @SerializedName("englishName")
    var englishName: String? = null

    @SerializedName("code")
    var code: String? = null

    /**
     * Non-null with a false default, like isTradingSuspended, so a Gson payload missing this key
     * leaves it false rather than null.
     */
    @SerializedName("isIndex")
    var isIndex: Boolean = false

    @SerializedName("isTradingSuspended")
    var isTradingSuspended: Boolean = false

    /**
     * Both price limits default to 0.0 and are copied from the master without any null handling.
     */
    @SerializedName("upperLimitPrice")
    var upperLimitPrice: Double = 0.0

    @SerializedName("lowerLimitPrice")
    var lowerLimitPrice: Double = 0.0

    @SerializedName("timestamp")
    var timestamp: Long? = null

    @SerializedName("listedSharesCount")
    var listedSharesCount: Long? = null

    @SerializedName("shortTermOverHeating")
    var shortTermOverHeating: String? = null

    @SerializedName("tickerSymbol")
    var tickerSymbol: String? = null

    @SerializedName("shortCode")
    var shortCode: String? = null

    @SerializedName("koreanName")
    var koreanName: String? = null

    @SerializedName("isPreDelistingTrading")
    var isPreDelistingTrading: Boolean? = null

    @SerializedName("isAbnormalRising")
    var isAbnormalRising: Boolean? = null

    @SerializedName("isAdministrativeIssue")
    var isAdministrativeIssue: Boolean? = null

    @SerializedName("isLowLiquidity")
    var isLowLiquidity: Boolean? = null

    @SerializedName("isMarketCaution")
    var isMarketCaution: Boolean? = null

    /**
     * Declared non-null, so the constructor must supply false wherever the master gives null.
     */
    @SerializedName("isInvestmentCaution")
    var isInvestmentCaution: Boolean = false

    @SerializedName("isShortSellingOverHeating")
    var isShortSellingOverHeating: Boolean = false

    /**
     * Copies each StockMaster property one to one; the only conversions are null fallbacks, for
     * example a null decimalPlace becomes 0 and a null isLowLiquidity becomes false.
     */
    constructor(master: StockMaster) : this() {
        exchangeCountry = master.exchangeCountry
        kospi200Sector = master.kospi200Sector
        market = master.market
        marketWarning = master.marketWarning
        securityGroup = master.securityGroup
        basePrice = master.basePrice ?: 0.0
        countryCode = master.countryCode
        decimalPlace = master.decimalPlace ?: 0
        delisted = master.delisted ?: false
        englishName = master.englishName
        code = master.code
        isAbnormalRising = master.isAbnormalRising ?: false
        isAdministrativeIssue = master.isAdministrativeIssue ?: false
        isIndex = master.isIndex
        isLowLiquidity = master.isLowLiquidity ?: false
        isMarketCaution = master.isMarketCaution ?: false
        isPreDelistingTrading = master.isPreDelistingTrading ?: false
        isTradingSuspended = master.isTradingSuspended
        upperLimitPrice = master.upperLimitPrice
        lowerLimitPrice = master.lowerLimitPrice
        // Timestamp and listed share count fall back to 0L, so a snapshot built from a master
        // never holds null for them.
        timestamp = master.timestamp ?: 0L
        listedSharesCount = master.listedSharesCount ?: 0L
        shortTermOverHeating = master.shortTermOverHeating
        tickerSymbol = master.tickerSymbol
        shortCode = master.shortCode
        koreanName = master.koreanName
        isInvestmentCaution = master.isInvestmentCaution ?: false
        isShortSellingOverHeating = master.isShortSellingOverHeating ?: false
    }

    companion object {
        const val FIELD_COUNT = 8
    }
}
