/*
 * Models one unlisted stock record, read from JSON by JsonKey names and exposed through MasterItem
 * with the Unlisted asset type. Its code serves as both the master code and the symbol.
 */
package app

import com.torlavia.stockplus.core.model.master.AssetType
import common.MasterItem
import o.JsonKey

data class UnlistStockMaster(
    @field:JsonKey(name = "code")
    @JvmField
    var code: String,
    @field:JsonKey(name = "full_code")
    @JvmField
    var fullCode: String,
    @field:JsonKey(name = "name")
    @JvmField
    var name: String,
    @JvmField
    var searchCho: String?,
    @field:JsonKey(name = "pre_price")
    @JvmField
    var prePrice: Long,
    @field:JsonKey(name = "price")
    @JvmField
    var price: Long
) : MasterItem {

    /**
     * No-argument constructor with blank strings, a null searchCho and zero prices, for callers
     * that must create the object before filling in its fields.
     */
    constructor() : this(
        code = "",
        fullCode = "",
        name = "",
        searchCho = null,
        prePrice = 0L,
        price = 0L
    )
    /** The row's key in the unlistStockMaster table. */
    @field:JsonKey(name = "id")
    @JvmField
    var id: Long = 0L

    /**
     * Like id, these fields sit outside the primary constructor, so the data class equals,
     * hashCode, copy and toString ignore them. Two records that differ only here compare equal.
     */
    @field:JsonKey(name = "is_avail")
    @JvmField
    var isAvail: Boolean = false

    @field:JsonKey(name = "is_delisted")
    @JvmField
    var isDelisted: Boolean = false

    override fun masterCode() = code
    override fun masterName(): String = name
    override fun assetType(): AssetType = AssetType.Unlisted
    override fun masterSymbol(): String = code
}
