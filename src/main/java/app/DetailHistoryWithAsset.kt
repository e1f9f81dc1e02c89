package app

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import o.ForexCodeName

/** A DetailHistory code with the master of whichever table holds it (the others stay null). */
data class DetailHistoryWithAsset(
    val code: String?,
    val stock: StockMaster?,
    val forex: ForexCodeName?,
    val future: FutureMaster?,
    val crix: CrixMaster?,
)
