package common

import app.StockMaster
import app.StockMasterDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The app's [AssetFinder]: looks codes up in the stock master table of the master database (its
 * rows hold stocks and indices, by code or short code). The app component creates the one instance.
 */
class AssetFinderImpl(
    private val stockMasterDao: StockMasterDao,
    override val dispatcher: CoroutineDispatcher,
) : AssetFinder {

    override suspend fun findAsset(code: String): StockAsset? = withContext(dispatcher) {
        findMaster(code)?.let(::toAsset)
    }

    override suspend fun findChartItem(code: String): AssetMaster? = withContext(dispatcher) {
        findMaster(code)
    }

    override suspend fun findAssets(codes: List<String>): List<StockAsset> = withContext(dispatcher) {
        if (codes.isEmpty()) return@withContext emptyList()
        val byShortCode = stockMasterDao.getByShortCodes(codes).associateBy { it.shortCode }
        codes.mapNotNull { code -> (byShortCode[code] ?: stockMasterDao.getByCode(code))?.let(::toAsset) }
    }

    private suspend fun findMaster(code: String): StockMaster? =
        stockMasterDao.getByCode(code) ?: stockMasterDao.findByShortCode(code)

    private fun toAsset(master: StockMaster): StockAsset = StockAsset(
        code = master.code,
        stockCode = master.shortCode,
        stockName = master.name,
        marketCode = master.market,
        isIndex = master.isIndex,
        orderRestricted = master.isTradingSuspended,
        country = master.exchangeCountryType,
    )
}
