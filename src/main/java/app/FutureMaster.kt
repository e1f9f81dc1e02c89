/*
 * Holds one futures contract record whose constructor fields are bound to serialized keys through
 * SerialKey. The no-argument constructor fills non-null fields with empty strings or zero and
 * nullable ones with null. The AssetInfo methods answer from code, shortCode and koreanName and
 * always report the Future asset type. exchangeCountry is kept as raw text and is only turned into
 * an ExchangeCountry on demand, by resolveExchangeCountry.
 */
package app

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import o.BusinessDateMarketSchedule
import o.SerialKey

/**
 * 선물 종목
 */
data class FutureMaster(
    @field:SerialKey("koreanName") @JvmField var koreanName: String, // 한글 이름
    @field:SerialKey("englishName") @JvmField var englishName: String, // 영문 이름
    @field:SerialKey("code") @JvmField var code: String,
    /** 국내와 해외 구분 */
    @field:SerialKey("exchangeCountry") @JvmField var exchangeCountry: String?,
    @field:SerialKey("shortCode") @JvmField var shortCode: String,
    @field:SerialKey("underlyingAssetId") @JvmField var underlyingAssetId: String?,
    @field:SerialKey("underlyingAssetName") @JvmField var underlyingAssetName: String?,
    @field:SerialKey("market") @JvmField var market: String?, // market
    @field:SerialKey("decimalPlace") @JvmField var decimalPlace: Int?, // 소수점 자리수
    @field:SerialKey("delayedMin") @JvmField var delayedMin: Int, // 지연 시간 (분 단위)
    @field:SerialKey("zoneId") @JvmField var zoneId: String, // zoneId
    @field:SerialKey("searchCho") @JvmField var searchCho: String?, // 한글 초성 검색어
    @JvmField var category: BusinessDateMarketSchedule?
) : AssetInfo {

    /**
     * Gives a blank instance whose fields can be set afterwards through the public JvmField
     * properties; delayedMin starts at 0, and every nullable field, category included, starts at
     * null.
     */
    constructor() : this("", "", "", null, "", null, null, null, null, 0, "", null, null)

    /** 거래승수: the contract's lot size, as the master download's tradeMultiplier column holds it. */
    @field:SerialKey("tradeMultiplier") @JvmField var tradeMultiplier: Double? = null

    override fun assetCode(): String {
        return code
    }

    override fun assetShortCode(): String {
        return shortCode
    }

    override fun assetType(): AssetType {
        return AssetType.Future
    }

    /**
     * Returns only the Korean name; englishName is not used by any of the AssetInfo methods.
     */
    override fun assetName(): String {
        return koreanName
    }

    /**
     * Matches the stored text against ExchangeCountry constant names exactly, so case must match;
     * null, empty or unmatched text, such as a lowercase spelling of a constant's name, all give
     * UNKNOWN.
     */
    fun resolveExchangeCountry(): ExchangeCountry {
        // null 체크
        if (exchangeCountry.isNullOrEmpty()) {
            return ExchangeCountry.UNKNOWN
        }

        // Enum 매핑
        return runCatching {
            // The elvis fallback is there because exchangeCountry is a var and cannot be
            // smart-cast after the check; valueOf throws IllegalArgumentException when nothing
            // matches, and runCatching turns that into UNKNOWN.
            ExchangeCountry.valueOf(exchangeCountry ?: "UNKNOWN")
        }.getOrDefault(ExchangeCountry.UNKNOWN)
    }

    /**
     * Lists the thirteen constructor properties in declaration order under fixed labels that
     * differ from the property names; tradeMultiplier, declared in the class body, is not
     * included.
     */
    override fun toString(): String {
        return StringBuilder("DescriptorProtosMethodOptionsIdempotencyLevel(updateCustomInfoIndex=").append(koreanName)
            .append(", setIconSize=").append(englishName)
            .append(", isCompatVectorFromResourcesEnabled=").append(code)
            .append(", BuiltInFictitiousFunctionClassFactory=").append(exchangeCountry)
            .append(", SeparatorsKtinsertEventSeparatorsseparatorState1=").append(shortCode)
            .append(", setIosMarketParams=").append(underlyingAssetId)
            .append(", ChannelKtcollect1=").append(underlyingAssetName)
            .append(", unshareCollision=").append(market)
            .append(", ProtoBufTypeBuilder=").append(decimalPlace)
            .append(", isValidPerfMetric=").append(delayedMin)
            .append(", access43200=").append(zoneId)
            .append(", OverwritingInputMerger=").append(searchCho)
            .append(", findIgnoreUnknownProperties=").append(category)
            .append(")").toString()
    }
}
