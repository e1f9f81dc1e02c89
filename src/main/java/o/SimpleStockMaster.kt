/*
 * Holds one stock master record that Gson fills, with each field bound to its JSON key through
 * SerializedName, and exposes it through StockMasterInfo. Because every constructor parameter has
 * a default, keys that are absent from the JSON keep those defaults.
 */
package o

import com.google.gson.annotations.SerializedName
import com.torlavia.stockplus.core.model.master.AssetType

data class SimpleStockMaster(
    @field:SerializedName("exchangeCountry")
    val exchangeCountry: String? = null,
    @field:SerializedName("market")
    val market: String = "",
    @field:SerializedName("shortCode")
    override val shortCode: String = "",
    @field:SerializedName("koreanName")
    val koreanName: String? = null,
    @field:SerializedName("englishName")
    val englishName: String? = null,
    @field:SerializedName("countryCode")
    val countryCode: String? = null,
    @field:SerializedName("isIndex")
    val isIndex: Boolean = false,
    @field:SerializedName("code")
    override val code: String = "",
    @field:SerializedName("securityGroup")
    val securityGroup: String? = null,
    @field:SerializedName("searchCho")
    val searchCho: String? = null,
) : StockMasterInfo {
    /**
     * Falls back to an empty string when koreanName is null.
     */
    override val koreanNameOrEmpty: String
        get() = koreanName ?: ""

    /**
     * Always Stock, whatever isIndex, market or securityGroup hold; toAssetType returns this same
     * value.
     */
    val assetType: AssetType
        get() = AssetType.Stock

    override fun toAssetType(): AssetType = assetType
}
