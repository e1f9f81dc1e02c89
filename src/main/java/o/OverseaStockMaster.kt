/*
 * Holds one overseas stock record that Gson fills from the JSON keys named in the annotations, and
 * exposes it through StockMasterInfo. Its display name comes from the Korean name, and its asset
 * type string is turned into an AssetType constant.
 */
package o

import com.google.gson.annotations.SerializedName
import com.torlavia.stockplus.core.model.master.AssetType

data class OverseaStockMaster(
    @field:SerializedName("exchangeCountry")
    val exchangeCountry: String?,
    @field:SerializedName("market")
    val market: String,
    @field:SerializedName("shortCode")
    override val shortCode: String,
    @field:SerializedName("koreanName")
    val koreanName: String?,
    @field:SerializedName("englishName")
    val englishName: String?,
    @field:SerializedName("countryCode")
    val countryCode: String?,
    @field:SerializedName("isIndex")
    val isIndex: Boolean,
    @field:SerializedName("code")
    override val code: String,
    @field:SerializedName("securityGroup")
    val securityGroup: String?,
    @field:SerializedName("assetType")
    val assetType: String?,
    @field:SerializedName("searchCho")
    val searchCho: String?,
) : StockMasterInfo{
    override fun toAssetType(): AssetType {
        // A null assetType maps to "Unknown"; any string that is not an AssetType constant name
        // also maps to "Unknown".
        return try {
            AssetType.valueOf(assetType ?: "Unknown")
        } catch (e: IllegalArgumentException) {
            // This fallback needs AssetType to have a constant named exactly Unknown, otherwise
            // valueOf throws here as well.
            AssetType.valueOf("Unknown")
        }
    }

    /**
     * A missing Korean name gives an empty string and does not fall back to the English name.
     */
    override val displayName: String
        get() = koreanName ?: ""
}
