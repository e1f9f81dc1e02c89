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
}
