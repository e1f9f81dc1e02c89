package app

import com.torlavia.stockplus.core.model.master.AssetType
import o.JsonKey

/**
 * Master row for an unlisted stock; code serves as both item code and symbol, and assetType is
 * always Unlisted.
 */
data class UnlistStockMaster(
    @field:JsonKey(name = "code")
    var code: String,
    @field:JsonKey(name = "full_code")
    var fullCode: String,
    @field:JsonKey(name = "name")
    var name: String,
    var searchCho: String?,
    @field:JsonKey(name = "pre_price")
    var prePrice: Long,
    @field:JsonKey(name = "price")
    var price: Long
) : StockMasterItem {

    /**
     * No-arg constructor with empty strings, null searchCho and zero prices, for callers that
     * build the object before filling fields.
     */
    constructor() : this(
        code = "",
        fullCode = "",
        name = "",
        searchCho = null,
        prePrice = 0L,
        price = 0L
    )
    override fun itemCode() = code
    override fun itemName(): String = name
    override fun assetType(): AssetType = AssetType.Unlisted
    override fun symbol(): String = code
}
