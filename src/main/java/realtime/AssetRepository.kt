package realtime

import com.torlavia.stockplus.KSApp
import javax.inject.Inject

/** Finds an asset by its code in the stock master, for screens that name the asset a user holds. */
class AssetRepository @Inject constructor() {

    /** What the certification card says of the asset: its owner (the company) by name. */
    class AssetReport(val ownerName: String?)

    /** The asset with [code], or null when the stock master has none. */
    suspend fun fetchUserInfo(code: String): AssetReport? {
        val master = KSApp.getInstance().getStockMasterDao().getByCode(code) ?: return null
        return AssetReport(master.koreanName ?: master.name)
    }
}
