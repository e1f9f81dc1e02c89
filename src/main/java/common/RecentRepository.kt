package common

import app.DetailHistoryDao
import app.DetailHistoryEntry
import app.StockMaster
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.util.detail.history.DetailHistoryType
import javax.inject.Inject

/**
 * The recently opened assets (the detail history): a picked search result is added under the
 * history type of its master (domestic, Shanghai, Hong Kong, USA stock, forex, crypto, future).
 */
class RecentRepository @Inject constructor(
    private val detailHistoryDao: DetailHistoryDao,
    private val assetFinder: AssetFinder,
) {
    suspend fun addRecent(code: String) {
        val master = assetFinder.findChartItem(code)
        detailHistoryDao.insertInfo(DetailHistoryEntry(code, historyType(master)))
    }

    private fun historyType(master: AssetMaster?): Int = when (master?.assetType) {
        AssetType.Stock -> when ((master as? StockMaster)?.exchangeCountry) {
            "SHANGHAI" -> DetailHistoryType.SHANGHAI.value
            "HONGKONG" -> DetailHistoryType.HONGKONG.value
            "USA" -> DetailHistoryType.USA.value
            else -> DetailHistoryType.COUNTRY.value
        }
        AssetType.Forex -> DetailHistoryType.FOREX.value
        AssetType.Crix, AssetType.Cryptocurrency -> DetailHistoryType.Crix.value
        AssetType.Future -> DetailHistoryType.Future.value
        else -> DetailHistoryType.INVALID.value
    }
}
