package o

import com.torlavia.stockplus.core.model.master.AssetType

data class SimpleStockMaster(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "exchangeCountry")
    val exchangeCountry: String? = null,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "market")
    val market: String = "",
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "shortCode")
    override val shortCode: String = "",
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "koreanName")
    val koreanName: String? = null,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "englishName")
    val englishName: String? = null,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "countryCode")
    val countryCode: String? = null,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "isIndex")
    val isIndex: Boolean = false,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "code")
    override val code: String = "",
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "securityGroup")
    val securityGroup: String? = null,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "searchCho")
    val searchCho: String? = null,
) : StockMasterInfo {
    override val koreanNameOrEmpty: String
        get() = koreanName ?: ""

    val assetType: AssetType
        get() = AssetType.Stock

    override fun toAssetType(): AssetType = assetType
}
