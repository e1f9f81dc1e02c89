package shared

import app.StockMaster
import app.StockMasterDao
import javax.inject.Inject

/**
 * The stock masters of the short codes that search results name, read from the local master
 * table and kept for the later pages.
 */
class ShortCodeRepository @Inject constructor(private val stockMasterDao: StockMasterDao) {

    /** A short code and its master. */
    data class ShortCode(val key: String, val master: StockMaster)

    private val saved = HashMap<String, StockMaster>()

    /** Keeps the masters of the given codes that the table holds, and returns them. */
    suspend fun saveShortCodes(codes: List<String>): List<ShortCode> {
        val missing = codes.distinct().filter { it !in saved }
        if (missing.isNotEmpty()) {
            stockMasterDao.getByShortCodes(missing).forEach { saved[it.shortCode] = it }
        }
        return codes.distinct().mapNotNull { code -> saved[code]?.let { ShortCode(code, it) } }
    }

    /**
     * The stock [shortCode] names (o.ShortCodeLink, its master's country), or o.UnknownShortCode
     * when the master table does not hold it. No share link is known for it here.
     */
    suspend fun loadLink(shortCode: String): o.LinkResult {
        val master = saveShortCodes(listOf(shortCode)).firstOrNull()?.master ?: return o.UnknownShortCode
        val country = master.exchangeCountry?.let { name ->
            com.torlavia.stockplus.core.model.master.ExchangeCountry.fromName(name)
        }
        return o.ShortCodeLink(master.shortCode, null, country)
    }
}
