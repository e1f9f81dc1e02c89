package realtime

import com.torlavia.stockplus.core.model.master.AssetType
import common.AssetMaster

/**
 * An asset master's type, code, Korean name and the symbol its quotes are keyed by. As an
 * [AssetMaster] its name is the Korean name and its short code the symbol.
 */
interface AssetInfo : AssetMaster {
    override val assetType: AssetType

    override val code: String

    val koreanName: String

    val symbol: String

    /** Only stock masters list indices; no other master is one. */
    val isIndex: Boolean
        get() = false

    override val name: String
        get() = koreanName

    override val shortCode: String
        get() = symbol
}
