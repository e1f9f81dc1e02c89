package app

import java.io.Serializable

import o.mergeTransportInfo

/**
 * Serializable snapshot of a StockMaster; each field carries a mergeTransportInfo annotation whose
 * key matches the property name.
 */
class StockMasterInfo() : Serializable {

    @mergeTransportInfo(ProtoBufTypeBuilder = "exchangeCountry")
    var exchangeCountry: String? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "kospi200Sector")
    var kospi200Sector: String? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "market")
    var market: String? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "marketWarning")
    var marketWarning: String? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "securityGroup")
    var securityGroup: String? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "basePrice")
    var basePrice: Double? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "countryCode")
    var countryCode: String? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "decimalPlace")
    var decimalPlace: Int? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "delisted")
    var delisted: Boolean? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "englishName")
    var englishName: String? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "code")
    var code: String? = null

    /**
     * Non-null with a default, unlike most flags here, so it reads false when never set.
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "isIndex")
    var isIndex: Boolean = false

    @mergeTransportInfo(ProtoBufTypeBuilder = "isTradingSuspended")
    var isTradingSuspended: Boolean = false

    /**
     * Defaults to 0.0 rather than null; a copy from StockMaster always overwrites it.
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "upperLimitPrice")
    var upperLimitPrice: Double = 0.0

    @mergeTransportInfo(ProtoBufTypeBuilder = "lowerLimitPrice")
    var lowerLimitPrice: Double = 0.0

    @mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
    var timestamp: Long? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "listedSharesCount")
    var listedSharesCount: Long? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "shortTermOverHeating")
    var shortTermOverHeating: String? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "tickerSymbol")
    var tickerSymbol: String? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "shortCode")
    var shortCode: String? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "koreanName")
    var koreanName: String? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "isPreDelistingTrading")
    var isPreDelistingTrading: Boolean? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "isAbnormalRising")
    var isAbnormalRising: Boolean? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "isAdministrativeIssue")
    var isAdministrativeIssue: Boolean? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "isLowLiquidity")
    var isLowLiquidity: Boolean? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "isMarketCaution")
    var isMarketCaution: Boolean? = null

    @mergeTransportInfo(ProtoBufTypeBuilder = "isInvestmentCaution")
    var isInvestmentCaution: Boolean = false

    @mergeTransportInfo(ProtoBufTypeBuilder = "isShortSellingOverHeating")
    var isShortSellingOverHeating: Boolean = false

    /**
     * Copies every field from a StockMaster, turning nulls into defaults for some fields but not
     * others.
     */
    constructor(master: StockMaster) : this() {
        exchangeCountry = master.exchangeCountry
        kospi200Sector = master.kospi200Sector
        market = master.market
        marketWarning = master.marketWarning
        securityGroup = master.securityGroup
        // A missing base price becomes 0.0, so after this constructor basePrice is never null.
        basePrice = master.basePrice ?: 0.0
        countryCode = master.countryCode
        // A missing decimal place count becomes 0.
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
        // timestamp and listedSharesCount become 0L when absent, so copies never hold null here.
        timestamp = master.timestamp ?: 0L
        listedSharesCount = master.listedSharesCount ?: 0L
        // The string fields are copied as they are and may stay null.
        shortTermOverHeating = master.shortTermOverHeating
        tickerSymbol = master.tickerSymbol
        shortCode = master.shortCode
        koreanName = master.koreanName
        // These two flags are non-null here, so a null source value must map to false.
        isInvestmentCaution = master.isInvestmentCaution ?: false
        isShortSellingOverHeating = master.isShortSellingOverHeating ?: false
    }

    companion object {
        /**
         * Fixed at 8, not the number of properties declared above.
         */
        const val FIELD_COUNT = 8
    }
}
