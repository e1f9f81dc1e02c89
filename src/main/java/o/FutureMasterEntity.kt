/*
 * Holds one futures contract's master record as mutable properties and exposes it through
 * AssetMaster as a code, a Korean name and the Future asset type. The seven non-null strings are
 * lateinit: baseDate, koreanName, englishName, code, shortCode, expirationDate and zoneId. Each of
 * them must be assigned before toString, hashCode, equals, displayCode or the code and koreanName
 * getters run, or Kotlin throws UninitializedPropertyAccessException. Equality and hashing cover
 * all thirty-seven properties one by one, so two entities match only when every value agrees.
 */
package o

import com.torlavia.stockplus.core.model.master.AssetType
import o.JsonName as ServerName

class FutureMasterEntity : AssetMaster {
    /**
     * ServerName is JsonName under an import alias, and every key below spells the same as its
     * property.
     */
    @ServerName("baseDate")
    lateinit var baseDate: String

    @ServerName("koreanName")
    lateinit var koreanName: String

    @ServerName("englishName")
    lateinit var englishName: String

    @ServerName("listingDate")
    var listingDate: String? = null

    @ServerName("delistingDate")
    var delistingDate: String? = null

    @ServerName("upperLimit")
    var upperLimit: Double? = null

    @ServerName("lowerLimit")
    var lowerLimit: Double? = null

    /**
     * basePrice and prevClosingPrice are non-null with a 0.0 default, so a new entity reports a
     * zero price rather than null, and equals compares them with compareTo.
     */
    @ServerName("basePrice")
    var basePrice: Double = 0.0

    @ServerName("isTradingSuspended")
    var isTradingSuspended: Boolean? = null

    @ServerName("prevClosingPrice")
    var prevClosingPrice: Double = 0.0

    @ServerName("prevSettlementCount")
    var prevSettlementCount: Long? = null

    @ServerName("prevSettlementVolume")
    var prevSettlementVolume: Double? = null

    /**
     * timestamp and delayedMin default to 0, and timestamp takes part in equals and hashCode, so
     * two records of the same contract with different timestamps are unequal.
     */
    @ServerName("timestamp")
    var timestamp: Long = 0

    @ServerName("code")
    lateinit var code: String

    @ServerName("exchangeCountry")
    var exchangeCountry: String? = null

    @ServerName("type")
    var type: String? = null

    @ServerName("sequentialNo")
    var sequentialNo: Int? = null

    @ServerName("productId")
    var productId: String? = null

    @ServerName("shortCode")
    lateinit var shortCode: String

    @ServerName("shortEnglishName")
    var shortEnglishName: String? = null

    @ServerName("shortKoreanName")
    var shortKoreanName: String? = null

    @ServerName("underlyingAssetId")
    var underlyingAssetId: String? = null

    @ServerName("underlyingAssetName")
    var underlyingAssetName: String? = null

    @ServerName("market")
    var market: String? = null

    @ServerName("latestTradeDate")
    var latestTradeDate: String? = null

    @ServerName("latestSettlementDate")
    var latestSettlementDate: String? = null

    @ServerName("settlementMonthCode")
    var settlementMonthCode: String? = null

    @ServerName("expirationDate")
    lateinit var expirationDate: String

    @ServerName("decimalPlace")
    var decimalPlace: Int? = null

    @ServerName("eventPrice")
    var eventPrice: Double? = null

    @ServerName("tradeUnit")
    var tradeUnit: Double? = null

    @ServerName("tradeMultiplier")
    var tradeMultiplier: Double? = null

    @ServerName("atTheMoney")
    var atTheMoney: Double? = null

    @ServerName("spreadTypeCode")
    var spreadTypeCode: String? = null

    @ServerName("delayedMin")
    var delayedMin: Int = 0

    @ServerName("zoneId")
    lateinit var zoneId: String

    /**
     * searchCho is the only property without a ServerName key, yet it still feeds toString, equals
     * and hashCode.
     */
    var searchCho: String? = null

    override fun code() = code

    override fun koreanName() = koreanName

    /**
     * The type is fixed, so every instance reports AssetType.Future whatever its type or market
     * properties hold.
     */
    override fun assetType() = AssetType.Future

    override fun toString(): String {
        // The labels for code, exchangeCountry, type, shortCode and decimalPlace carry a leading
        // underscore that the property names lack, so anything matching on this text must use
        // those labels.
        return "FutureMasterEntity(" +
                "baseDate=$baseDate, " +
                "koreanName=$koreanName, " +
                "englishName=$englishName, " +
                "listingDate=$listingDate, " +
                "delistingDate=$delistingDate, " +
                "upperLimit=$upperLimit, " +
                "lowerLimit=$lowerLimit, " +
                "basePrice=$basePrice, " +
                "isTradingSuspended=$isTradingSuspended, " +
                "prevClosingPrice=$prevClosingPrice, " +
                "prevSettlementCount=$prevSettlementCount, " +
                "prevSettlementVolume=$prevSettlementVolume, " +
                "timestamp=$timestamp, " +
                "_code=$code, " +
                "_exchangeCountry=$exchangeCountry, " +
                "_type=$type, " +
                "sequentialNo=$sequentialNo, " +
                "productId=$productId, " +
                "_shortCode=$shortCode, " +
                "shortEnglishName=$shortEnglishName, " +
                "shortKoreanName=$shortKoreanName, " +
                "underlyingAssetId=$underlyingAssetId, " +
                "underlyingAssetName=$underlyingAssetName, " +
                "market=$market, " +
                "latestTradeDate=$latestTradeDate, " +
                "latestSettlementDate=$latestSettlementDate, " +
                "settlementMonthCode=$settlementMonthCode, " +
                "expirationDate=$expirationDate, " +
                "_decimalPlace=$decimalPlace, " +
                "eventPrice=$eventPrice, " +
                "tradeUnit=$tradeUnit, " +
                "tradeMultiplier=$tradeMultiplier, " +
                "atTheMoney=$atTheMoney, " +
                "spreadTypeCode=$spreadTypeCode, " +
                "delayedMin=$delayedMin, " +
                "zoneId=$zoneId, " +
                "searchCho=$searchCho" +
                ")"
    }

    /**
     * Folds every property into result with the multiply-by-31 step, in the same order that equals
     * checks them. A null nullable adds 0, so a null listingDate leaves result at 31 times its
     * previous value.
     */
    override fun hashCode(): Int {
        var result = baseDate.hashCode()
        result = 31 * result + koreanName.hashCode()
        result = 31 * result + englishName.hashCode()
        result = 31 * result + (listingDate?.hashCode() ?: 0)
        result = 31 * result + (delistingDate?.hashCode() ?: 0)
        result = 31 * result + (upperLimit?.hashCode() ?: 0)
        result = 31 * result + (lowerLimit?.hashCode() ?: 0)
        // Double.hashCode hashes the bit pattern, which agrees with the compareTo test that equals
        // applies to this field.
        result = 31 * result + basePrice.hashCode()
        result = 31 * result + (isTradingSuspended?.hashCode() ?: 0)
        result = 31 * result + prevClosingPrice.hashCode()
        result = 31 * result + (prevSettlementCount?.hashCode() ?: 0)
        result = 31 * result + (prevSettlementVolume?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + (exchangeCountry?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (sequentialNo?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + shortCode.hashCode()
        result = 31 * result + (shortEnglishName?.hashCode() ?: 0)
        result = 31 * result + (shortKoreanName?.hashCode() ?: 0)
        result = 31 * result + (underlyingAssetId?.hashCode() ?: 0)
        result = 31 * result + (underlyingAssetName?.hashCode() ?: 0)
        result = 31 * result + (market?.hashCode() ?: 0)
        result = 31 * result + (latestTradeDate?.hashCode() ?: 0)
        result = 31 * result + (latestSettlementDate?.hashCode() ?: 0)
        result = 31 * result + (settlementMonthCode?.hashCode() ?: 0)
        result = 31 * result + expirationDate.hashCode()
        result = 31 * result + (decimalPlace?.hashCode() ?: 0)
        result = 31 * result + (eventPrice?.hashCode() ?: 0)
        result = 31 * result + (tradeUnit?.hashCode() ?: 0)
        result = 31 * result + (tradeMultiplier?.hashCode() ?: 0)
        result = 31 * result + (atTheMoney?.hashCode() ?: 0)
        result = 31 * result + (spreadTypeCode?.hashCode() ?: 0)
        result = 31 * result + delayedMin.hashCode()
        result = 31 * result + zoneId.hashCode()
        result = 31 * result + (searchCho?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity, then type, then each property in declaration order, and returns false at
     * the first mismatch; an unset lateinit property on either side throws instead of returning.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FutureMasterEntity) return false

        if (baseDate != other.baseDate) return false
        if (koreanName != other.koreanName) return false
        if (englishName != other.englishName) return false
        if (listingDate != other.listingDate) return false
        if (delistingDate != other.delistingDate) return false
        if (upperLimit != other.upperLimit) return false
        if (lowerLimit != other.lowerLimit) return false
        // Double.compareTo treats NaN as equal to itself and separates -0.0 from 0.0, which keeps
        // equals consistent with the bit-based hashCode.
        if (basePrice.compareTo(other.basePrice) != 0) return false
        if (isTradingSuspended != other.isTradingSuspended) return false
        if (prevClosingPrice.compareTo(other.prevClosingPrice) != 0) return false
        if (prevSettlementCount != other.prevSettlementCount) return false
        if (prevSettlementVolume != other.prevSettlementVolume) return false
        if (timestamp != other.timestamp) return false
        if (code != other.code) return false
        if (exchangeCountry != other.exchangeCountry) return false
        if (type != other.type) return false
        if (sequentialNo != other.sequentialNo) return false
        if (productId != other.productId) return false
        if (shortCode != other.shortCode) return false
        if (shortEnglishName != other.shortEnglishName) return false
        if (shortKoreanName != other.shortKoreanName) return false
        if (underlyingAssetId != other.underlyingAssetId) return false
        if (underlyingAssetName != other.underlyingAssetName) return false
        if (market != other.market) return false
        if (latestTradeDate != other.latestTradeDate) return false
        if (latestSettlementDate != other.latestSettlementDate) return false
        if (settlementMonthCode != other.settlementMonthCode) return false
        if (expirationDate != other.expirationDate) return false
        if (decimalPlace != other.decimalPlace) return false
        // The nullable Double properties are compared with !=, which goes through Double.equals
        // and so follows the same NaN and signed-zero rules as compareTo.
        if (eventPrice != other.eventPrice) return false
        if (tradeUnit != other.tradeUnit) return false
        if (tradeMultiplier != other.tradeMultiplier) return false
        if (atTheMoney != other.atTheMoney) return false
        if (spreadTypeCode != other.spreadTypeCode) return false
        if (delayedMin != other.delayedMin) return false
        if (zoneId != other.zoneId) return false
        if (searchCho != other.searchCho) return false

        return true
    }

    /**
     * An empty shortCode falls back to code; isEmpty is false for whitespace, so a shortCode made
     * only of spaces is returned unchanged.
     */
    override fun displayCode(): String = if (shortCode.isEmpty()) code else shortCode
}
