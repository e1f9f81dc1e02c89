/*
 * Holds one forex master record, a code plus an optional name read from JSON fields, and serves it
 * through the MasterEntity methods with the asset type fixed to Forex. Equality and hashing both
 * compare code and name.
 */
package realtime

import com.torlavia.stockplus.core.model.master.AssetType
import o.JsonField
import o.MasterEntity

class ForexAssetItem(
    @JvmField
    @field:JsonField(name = "code")
    var code: String = "",

    @JvmField
    @field:JsonField(name = "name")
    var name: String? = null,
) : MasterEntity {

    override fun codeValue(): String = code

    override fun assetType(): AssetType = AssetType.Forex

    override fun nameOrEmpty(): String = name ?: ""

    override fun code(): String = code

    override fun toString(): String = "recordReadOf(ProtoBufTypeBuilder=$code, isCompatVectorFromResourcesEnabled=$name)"

    /**
     * A null name adds 0, so items with equal codes and null names hash alike.
     */
    override fun hashCode(): Int = code.hashCode() * 31 + (name?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForexAssetItem) return false

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }
}
