/*
 * Represents an unlisted stock read from JSON fields and serves it through StockMasterInfo.
 * searchCho carries no JsonKey annotation, yet it takes part in toString, hashCode and equals like
 * the other eight fields. All nine fields are mutable vars, so changing any of them on an object
 * already stored as a hash key changes its hash.
 */
package common

import com.torlavia.stockplus.core.model.master.AssetType
import o.JsonKey

class UnlistStockMasterEntity : StockMasterInfo {
    @field:JsonKey("id")
    var id: Long = 0

    @field:JsonKey("code")
    var code: String? = null

    @field:JsonKey("full_code")
    var fullCode: String? = null

    @field:JsonKey("name")
    var name: String? = null

    // 검색을 위한 초성
    var searchCho: String? = null

    @field:JsonKey("pre_price")
    var prePrice: Long = 0

    @field:JsonKey("price")
    var price: Long = 0

    @field:JsonKey("is_avail")
    var isAvail: Boolean = false

    @field:JsonKey("is_delisted")
    var isDelisted: Boolean = false

    override fun getStockCode(): String? {
        return code
    }

    override fun getStockName(): String? {
        return name
    }

    /**
     * Returns Unlisted whatever the values of isAvail and isDelisted.
     */
    override fun getAssetType(): AssetType {
        return AssetType.Unlisted
    }

    /**
     * Returns code, the same value as getStockCode; fullCode is not used by any of these
     * accessors.
     */
    override fun getShortCode(): String? {
        return code
    }

    override fun toString(): String {
        return "UnlistStockMasterEntity(" +
                "id=" + id +
                ", code=" + code +
                ", fullCode=" + fullCode +
                ", name=" + name +
                ", searchCho=" + searchCho +
                ", prePrice=" + prePrice +
                ", price=" + price +
                ", isAvail=" + isAvail +
                ", isDelisted=" + isDelisted +
                ")"
    }

    /**
     * Any of code, fullCode, name and searchCho may be null and then contributes 0.
     */
    override fun hashCode(): Int {
        // The hash starts from id and multiplies by 31 before adding each next field's hash, so
        // field order matters: swapping the values of code and fullCode generally gives a
        // different result.
        var result = id.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (fullCode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (searchCho?.hashCode() ?: 0)
        result = 31 * result + prePrice.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + isAvail.hashCode()
        result = 31 * result + isDelisted.hashCode()
        return result
    }

    /**
     * This compares the same nine fields that hashCode mixes, so equal objects always produce
     * equal hashes. Like hashCode, it tolerates null strings.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check is a shortcut. The is check rejects null and every other type, and it
        // smart-casts other so its fields can be read below.
        if (this === other) return true
        if (other !is UnlistStockMasterEntity) return false
        if (id != other.id) return false
        if (code != other.code) return false
        if (fullCode != other.fullCode) return false
        if (name != other.name) return false
        if (searchCho != other.searchCho) return false
        if (prePrice != other.prePrice) return false
        if (price != other.price) return false
        if (isAvail != other.isAvail) return false
        if (isDelisted != other.isDelisted) return false
        return true
    }
}
