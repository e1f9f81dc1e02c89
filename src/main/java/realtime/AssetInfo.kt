package realtime

import com.torlavia.stockplus.core.model.master.AssetType

/**
 * An asset master's type, code, Korean name and the symbol its quotes are keyed by.
 */
interface AssetInfo {
    val assetType: AssetType

    val code: String

    val koreanName: String

    val symbol: String
}
