package shared

import app.UnlistStockMaster
import com.torlavia.stockplus.core.model.master.AssetType
import common.AssetMaster

/**
 * An unlisted stock as an asset master, over its master row (app.UnlistStockMaster): the search
 * screens mix it with listed masters and tell it apart by type.
 */
data class UnlistedStockMaster(val entity: UnlistStockMaster) : AssetMaster {
    override val assetType: AssetType get() = AssetType.Unlisted

    override val code: String get() = entity.code

    override val shortCode: String get() = entity.code

    override val name: String get() = entity.name

    /** The code the unlisted-stock API is asked by (the row's code). */
    val unlistedCode: String get() = entity.code

    val fullCode: String get() = entity.fullCode

    /** The code the unlisted stock screen opens with. */
    fun stockCode(): String = entity.code
}
