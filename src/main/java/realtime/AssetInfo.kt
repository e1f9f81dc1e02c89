package realtime

import com.torlavia.stockplus.core.model.master.AssetType
import common.Master

/**
 * An asset master's type, code, Korean name and the symbol its quotes are keyed by.
 */
interface AssetInfo : Master {
    val assetType: AssetType

    val code: String

    val koreanName: String

    val symbol: String

    /** Only stock masters list indices; no other master is one. */
    val isIndex: Boolean
        get() = false

    override fun shareName(): String = koreanName

    override fun shareCode(): String = code
}
