package o

import app.StockMaster
import app.StockMasterDao
import com.torlavia.stockplus.core.model.alarm.Asset
import javax.inject.Inject

/**
 * The stock masters the search results name by short code, read from the local master table and
 * kept for the next pages of the same screen.
 */
class SearchCache @Inject constructor(private val stockMasterDao: StockMasterDao) {

    private val masters = HashMap<String, StockMaster>()

    /** The assets of the given short codes that the master table knows, by short code. */
    suspend fun getAssets(shortCodes: List<String>): Map<String, Asset> {
        val missing = shortCodes.distinct().filter { it !in masters }
        if (missing.isNotEmpty()) {
            stockMasterDao.getByShortCodes(missing).forEach { master ->
                masters[master.shortCode] = master
            }
        }
        return shortCodes.mapNotNull { code ->
            masters[code]?.let { code to Asset(code = code, name = it.name, type = it.assetType.name) }
        }.toMap()
    }
}
