package shared

import app.CrixApi
import app.FutureMasterQueries
import app.StockMaster
import app.StockMasterDao
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.AssetMaster
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import o.CrixMasterDao
import o.MarketStateInfo
import o.MarketStateInfoDao
import o.MasterApi
import o.SearchCache
import o.StockRepository
import retrofit2.HttpException
import shared.AssetMasterUrls.CrixSource
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException
import o.Logger as AppLogger

/**
 * The asset masters: the masters the integrated search builds its stock rows from, looked up
 * through the stock master cache ([StockRepository]; codes it does not know are left out), and the
 * master update that [app.AssetMasterManagerImpl] runs: each source's list is fetched through the
 * master APIs and written into the master database, when the server's timestamp differs from the
 * one stored with the last download (MarketStateInfo, one row per exchange country or source).
 */
class AssetMasterRepository @Inject constructor(
    private val stockRepository: StockRepository,
    /** The assets of short codes, for the news and disclosure rows. */
    val searchCache: SearchCache,
    private val masterApi: MasterApi,
    private val crixApi: CrixApi,
    private val stockMasterDao: StockMasterDao,
    private val crixMasterDao: CrixMasterDao,
    private val futureMasterQueries: FutureMasterQueries,
    private val marketStateInfoDao: MarketStateInfoDao,
    private val dispatcher: CoroutineDispatcher,
) {

    /** Korean stocks of the stock master table, by code or short code (the master lookups of package master read these). */
    val stockMasterSource = stockSource { !it.isIndex && it.exchangeCountryType == ExchangeCountry.KOREA }

    /** The other countries' stocks of the stock master table. */
    val foreignStockMasterSource = stockSource { !it.isIndex && it.exchangeCountryType != ExchangeCountry.KOREA }

    /** The indices of the stock master table. */
    val indexMasterSource = stockSource { it.isIndex }

    val crixMasterSource = CrixMasterSource(crixMasterDao)

    /** The futures of the future master table. */
    val otherMasterSource = MasterSource { symbol -> futureMasterQueries.findByCode(symbol) ?: futureMasterQueries.findByShortCode(symbol) }

    private fun stockSource(kind: (StockMaster) -> Boolean) = MasterSource { symbol ->
        (stockMasterDao.getByCode(symbol) ?: stockMasterDao.findByShortCode(symbol))?.takeIf(kind)
    }

    /** The masters of the given codes, in their order. */
    suspend fun getMastersByCodes(codes: List<String>): List<AssetMaster> =
        stockRepository.getStockMasters(codes)

    /** The stock masters whose short code is among the given ones (each looked up once). */
    suspend fun getStockMastersByShortCodes(shortCodes: List<String>): List<StockMaster> {
        val wanted = shortCodes.filter { it.isNotEmpty() }.distinct()
        return stockRepository.getStockMasters(wanted).filter { it.shortCode in wanted }
    }

    /** The masters of the stocks the AI relates to a query, in the order it gave them. */
    suspend fun getRelatedStockMasters(codes: List<String>): List<AssetMaster> =
        stockRepository.getStockMasters(codes)

    /** The coin masters of the primary exchange; true when new ones were stored. */
    suspend fun updatePrimaryExchange(force: Boolean): Boolean = updateCrix(CrixSource.PRIMARY_EXCHANGE, force)

    /** The coin masters of Bithumb; true when new ones were stored. */
    suspend fun updateBithumb(force: Boolean): Boolean = updateCrix(CrixSource.BITHUMB, force)

    /** The energy commodity masters; true when new ones were stored. */
    suspend fun updateEnergy(force: Boolean): Boolean = updateCrix(CrixSource.ENERGY, force)

    /** The precious metal masters; true when new ones were stored. */
    suspend fun updatePreciousMetals(force: Boolean): Boolean = updateCrix(CrixSource.PRECIOUS_METALS, force)

    /** The Korean stock masters; true when new ones were stored. */
    suspend fun updateDomesticStocks(force: Boolean): Boolean = updateStocks(listOf(ExchangeCountry.KOREA), force)

    /** The stock and index masters of every other exchange country; true when any were stored. */
    suspend fun updateOverseaStocks(force: Boolean): Boolean =
        updateStocks(ExchangeCountry.entries.filter { it != ExchangeCountry.UNKNOWN && it != ExchangeCountry.KOREA }, force)

    /**
     * The HTTP status of the Korean stock masters' timestamp request: 200 when the server answers,
     * its error status when it refuses, 503 when it can't be reached.
     */
    suspend fun checkKoreaStockStatus(): Int = withContext(dispatcher) {
        try {
            masterApi.getStockMasterTimestamp(System.currentTimeMillis())
            HttpURLConnection.HTTP_OK
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            e.code()
        } catch (e: Exception) {
            AppLogger.exception(e)
            HttpURLConnection.HTTP_UNAVAILABLE
        }
    }

    /**
     * Downloads the masters of each country whose stored timestamp is not the server's (all of
     * them when forced), and stores them with the new timestamp. A failure ends the update with
     * the countries stored so far kept.
     */
    private suspend fun updateStocks(countries: List<ExchangeCountry>, force: Boolean): Boolean = withContext(dispatcher) {
        var updated = false
        try {
            val nonce = System.currentTimeMillis()
            val timestamp = masterApi.getStockMasterTimestamp(nonce).maxOfOrNull { it.timestamp } ?: 0L
            for (country in countries) {
                val stored = marketStateInfoDao.findByExchangeCountry(country.name)
                if (!force && stored != null && stored.timestamp == timestamp && stored.count > 0) continue
                val masters = masterApi.getCountryMaster(countryMasterPath(country), nonce)
                if (masters.isEmpty()) continue
                stockMasterDao.insertAll(masters)
                store(country.name, stored, timestamp, masters.size)
                updated = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.exception(e)
        }
        updated
    }

    /** Downloads one source's masters into the CrixMaster table when its timestamp changed (or when forced). */
    private suspend fun updateCrix(source: CrixSource, force: Boolean): Boolean = withContext(dispatcher) {
        try {
            val timestamp = crixApi.getCrixMasterTimestamp(AssetMasterUrls.timestamp(source)).timestamp
            val stored = marketStateInfoDao.findByExchangeCountry(source.name)
            if (!force && stored != null && stored.timestamp == timestamp && stored.count > 0) return@withContext false
            val masters = crixApi.getCrixMasters(AssetMasterUrls.masters(source))
            if (masters.isEmpty()) return@withContext false
            crixMasterDao.upsertAll(masters)
            store(source.name, stored, timestamp, masters.size)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.exception(e)
            false
        }
    }

    private suspend fun store(key: String, stored: MarketStateInfo?, timestamp: Long, count: Int) {
        val now = System.currentTimeMillis()
        marketStateInfoDao.insert(MarketStateInfo(stored?.createdAt ?: now, now, stored?.id, key, timestamp, count.toLong()))
    }

    /** The country master file of o.MasterApi: <COUNTRY>_stockmaster, as the tree names the master tables. */
    private fun countryMasterPath(country: ExchangeCountry): String = "${country.name}_stockmaster"
}
