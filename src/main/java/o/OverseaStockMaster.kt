package o

import com.torlavia.stockplus.core.model.master.AssetType

/**
 * Each annotation names the field key this property maps to.
 */
data class OverseaStockMaster(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "exchangeCountry")
    val exchangeCountry: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "market")
    val market: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "shortCode")
    override val shortCode: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "koreanName")
    val koreanName: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "englishName")
    val englishName: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "countryCode")
    val countryCode: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isIndex")
    val isIndex: Boolean,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "code")
    override val code: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "securityGroup")
    val securityGroup: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "assetType")
    val assetType: String?,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "searchCho")
    val searchCho: String?,
) : StockMasterInfo{
    override fun toAssetType(): AssetType {
        // A null assetType maps to "Unknown"; any string that is not an AssetType constant name
        // also maps to "Unknown".
        return try {
            AssetType.valueOf(assetType ?: "Unknown")
        } catch (e: IllegalArgumentException) {
            AssetType.valueOf("Unknown")
        }
    }

    override val displayName: String
        get() = koreanName ?: ""
}
