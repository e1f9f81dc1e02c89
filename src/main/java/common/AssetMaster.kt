package common

import com.torlavia.stockplus.core.model.master.AssetType

/**
 * An asset's master record as the asset value object reads it: its type, its code and short code,
 * and the name shown for it.
 */
interface AssetMaster : Master {
    val assetType: AssetType

    val code: String

    val shortCode: String

    val name: String

    /** The code, for the callers that read it as a function. */
    fun code(): String = code

    /** The name, for the callers that read it as a function. */
    fun name(): String = name

    /** The key the detail screens open the asset by: its code. */
    fun assetKey(): String = code

    override fun shareName(): String = name

    override fun shareCode(): String = code
}
