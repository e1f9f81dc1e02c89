package app

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import o.SerializedKey

/**
 * All fields are mutable vars. Only constructor properties take part in equals, hashCode and copy,
 * so the cached exchange country below is ignored by them.
 */
data class StockMasterItem(
    @SerializedKey(name = "cd")
    @JvmField var code: String = "",
    @SerializedKey(name = "xchcty")
    @JvmField var exchangeCountryCode: String?,
    @JvmField var marketName: String?,
    @SerializedKey(name = "m")
    @JvmField var marketCode: String?,
    @SerializedKey(name = "isin")
    @JvmField var isin: String?,
    @SerializedKey(name = "sym")
    @JvmField var symbol: String?,
    @SerializedKey(name = "scd")
    @JvmField var englishName: String = "",
    @SerializedKey(name = "kn")
    @JvmField var displayName: String?,
    @JvmField var aliasName: String?,
    @SerializedKey(name = "en")
    @JvmField var enName: String?,
    @SerializedKey(name = "ctycd")
    @JvmField var countryCode: String?,
    @SerializedKey(name = "ccycd")
    @JvmField var currencyCode: String?,
    @SerializedKey(name = "lsshr")
    @JvmField var listedShares: Long?,
    @SerializedKey(name = "bp")
    @JvmField var basePrice: Double?,
    @SerializedKey(name = "ulp")
    @JvmField var upperLimit: Double = 0.0,
    @SerializedKey(name = "llp")
    @JvmField var lowerLimit: Double = 0.0,
    @SerializedKey(name = "ts")
    @JvmField var isTradingSuspended: Boolean = false,
    @SerializedKey(name = "sg")
    @JvmField var sectorGroup: String?,
    @SerializedKey(name = "it")
    @JvmField var itemType: String?,
    @SerializedKey(name = "mw")
    @JvmField var koreanName: String?,
    @SerializedKey(name = "admiss")
    @JvmField var isAdmissible: Boolean?,
    @SerializedKey(name = "kospi200sec")
    @JvmField var kospi200Sector: String?,
    @SerializedKey(name = "ikd")
    @JvmField var isIkd: Boolean = false,
    @SerializedKey(name = "prdlst")
    @JvmField var isProductList: Boolean?,
    @SerializedKey(name = "vp")
    @JvmField var priceChange: Double?,
    @SerializedKey(name = "ll")
    @JvmField var isLowLiquidity: Boolean?,
    @SerializedKey(name = "abr")
    @JvmField var isAbroad: Boolean?,
    @SerializedKey(name = "mc")
    @JvmField var isMarginable: Boolean?,
    @SerializedKey(name = "ovht")
    @JvmField var overheatType: String?,
    @SerializedKey(name = "ic")
    @JvmField var isIncluded: Boolean?,
    @SerializedKey(name = "ssoh")
    @JvmField var isShortSellingOnHold: Boolean?,
    @SerializedKey(name = "dpl")
    @JvmField var decimalPlaces: Int?,
    @SerializedKey(name = "i")
    @JvmField var isIndex: Boolean = false,
    @SerializedKey(name = "tms")
    @JvmField var timestamp: Long?,
    @SerializedKey(name = "dls")
    @JvmField var isDelisted: Boolean?
) : MasterItem {

    // 4. private 프로퍼티를 사용해서 노출하지 않는 방법으로 "계산 결과를 저장" 합니다.
    //    - 생성자 파라미터는 아니지만, 클래스 내부에 변수를 하나 더 가집니다.
    //    - 초기값을 null로 설정하여 필요할 때 계산됨을 명시합니다.
    //    - 값을 저장해두었다가, 나중에 이 프로퍼티(var)가 null이 아닌지 확인해서
    //      이미 계산된 값이 있으면 그 값을 바로 반환하여 재계산을 방지합니다.
    //    - 직렬화 대상에서 제외됩니다.
    @Transient
    private var typedExchangeCountry: ExchangeCountry? = null

    // 1. exchangeCountryCode로부터 계산된 속성으로 exchangeCountry를 제공합니다.
    val exchangeCountry: ExchangeCountry
        get() {
            // 2. typedExchangeCountry가 null이면, 이전에 값을 아직 계산하지 않은 것입니다.
            if (typedExchangeCountry == null) {
                // 3. 그렇다면 아래의 로직에 따라 계산합니다.
                typedExchangeCountry = parseExchangeCountry()
            }
            // 이미 계산된 값이 있으면 그 값을 반환합니다.
            return typedExchangeCountry!!
        }

    // 계산하는 로직을 별도의 private 함수로 분리
    private fun parseExchangeCountry(): ExchangeCountry {
        // A missing code maps to UNKNOWN, so exchangeCountry never returns null. The result is
        // cached after the first read, so later changes to exchangeCountryCode are not picked up.
        val code = exchangeCountryCode ?: return ExchangeCountry.UNKNOWN
        // valueOf needs an exact, case-sensitive enum constant name. For example, a lowercase or
        // unlisted code throws instead of matching.
        return try {
            ExchangeCountry.valueOf(code)
        } catch (e: Exception) {
            // Any code that does not parse falls back to UNKNOWN rather than failing the whole
            // master item.
            ExchangeCountry.UNKNOWN
        }
    }

    // This is always Stock, even when isIndex is true.
    override fun getAssetType(): AssetType {
        return AssetType.Stock
    }

    // A null display name becomes an empty string, so callers never receive null. englishName and
    // code default to an empty string when absent.
    override fun getDisplayName(): String {
        return displayName ?: ""
    }

    override fun getEnglishName(): String {
        return englishName
    }

    override fun getCode(): String {
        return code
    }
}
