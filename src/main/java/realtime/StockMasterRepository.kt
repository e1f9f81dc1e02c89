/*
 * Serves stock, index, exchange and crypto master data for MasterDataSource by reading
 * StockMasterDao, ExchangeDao and two remote APIs. Each method is a separate call with no shared
 * state, so calls can run in any order. Every read is wrapped in runCatching, so a failure returns
 * an empty list, 0L or null instead of throwing. Several list methods also fill each item's
 * initialSound from HangulUtils before returning it.
 */
package realtime

import com.torlavia.stockplus.core.database.asset.entity.CrixMasterEntity
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.utils.HangulUtils
import app.StockMasterDao
import app.StockMasterItem
import common.Injected as InjectConstructor
import o.MasterDataSource

class StockMasterRepository @InjectConstructor constructor(
    private val stockMasterDao: StockMasterDao,
    private val stockMasterApi: StockMasterApi,
    private val timestampApi: MasterTimestampApi,
    private val exchangeDao: ExchangeDao
) : MasterDataSource {

    override suspend fun fetchMasterRecords(): List<MasterRecord> =
        runCatching { stockMasterDao.loadMasterRecords(System.currentTimeMillis()) }.getOrElse { emptyList() }

    override suspend fun getStockMasters(exchange: ExchangeCountry): List<StockMasterItem> {
        // For USA the table name gets the "_all_short" suffix, and every other exchange gets
        // "_short"; for example, an exchange named X reads X_stockmaster_short.
        val tableName = if ("USA".equals(exchange.name, ignoreCase = true)) {
            String.format("%s_stockmaster_all_short", exchange.name)
        } else {
            String.format("%s_stockmaster_short", exchange.name)
        }
        val list = runCatching { stockMasterDao.loadStockMasters(tableName, System.currentTimeMillis()) }.getOrElse { emptyList() }
        // If both flags are set, the list passes through unchanged. Otherwise, index rows are kept
        // only when isEnableIndex is set and non-index rows only when isEnableStock is set, so
        // with both flags false the result is empty.
        val items = if (exchange.isEnableIndex && exchange.isEnableStock) list else list.filter {
            (!it.isIndex && exchange.isEnableStock) || (it.isIndex && exchange.isEnableIndex)
        }
        // The loop mutates the returned items in place and adds no copies.
        items.forEach {
            it.initialSound = HangulUtils.getHangulInitialSound(it.name)
            it.countryName = it.country.countryName
        }
        return items
    }

    /**
     * Takes the timestamp of the first row only; if there are no rows or the read fails, it
     * returns 0L. getUpbitTimestamp and getStockTimestamp follow the same rule.
     */
    override suspend fun getLatestTimestamp(): Long =
        runCatching { stockMasterDao.loadTimestamps() }.getOrNull()?.firstOrNull()?.timestamp ?: 0L

    override suspend fun fetchStockNames(): List<StockName> {
        val names = runCatching { stockMasterDao.loadStockNames() }.getOrElse { emptyList() }
        // A null name is treated as an empty string when computing initialSound.
        names.forEach { it.initialSound = HangulUtils.getHangulInitialSound(it.name ?: "") }
        return names
    }

    override suspend fun fetchUnlistTimestamp(): Long =
        runCatching { stockMasterApi.fetchUnlistTimestamp().timestamp }.getOrDefault(0L)

    override suspend fun getRepresentativeStocks(): List<RepresentativeStock> {
        val stocks = runCatching { stockMasterApi.fetchRepresentativeStocks() }.getOrElse { emptyList() }
        // Only entries flagged isRepresentative are kept and given initialSound.
        val filtered = stocks.filter { it.isRepresentative }
        filtered.forEach { it.initialSound = HangulUtils.getHangulInitialSound(it.name) }
        return filtered
    }

    /**
     * Returns null on failure, unlike the timestamp getters, which fall back to 0L.
     */
    override suspend fun getTimestampChecksum(): String? =
        runCatching { timestampApi.fetchTimestamp(MasterKeys.timestampKey()).checksum }.getOrNull()

    override suspend fun fetchUpbitMasters(): List<CrixMasterEntity> {
        val masters = runCatching { timestampApi.fetchCrixMasters(MasterKeys.crixKey()) }.getOrElse { emptyList() }
        // The match ignores case, so "upbit" is kept and every other exchange is dropped.
        val upbit = masters.filter { it.exchange.equals("UPBIT", ignoreCase = true) }
        upbit.forEach { it.initialSound = HangulUtils.getHangulInitialSound(it.name) }
        return upbit
    }

    override suspend fun getUpbitTimestamp(): Long =
        runCatching { stockMasterDao.loadUpbitTimestamps() }.getOrNull()?.firstOrNull()?.timestamp ?: 0L

    override suspend fun fetchStockCodes(): List<StockCodeEntry> {
        // The filter runs after the fallback and removes entries whose code is null or empty.
        val codes = runCatching { stockMasterDao.loadStockCodes() }.getOrElse { emptyList() }.filter { !it.code.isNullOrEmpty() }
        codes.forEach { it.initialSound = HangulUtils.getHangulInitialSound(it.name) }
        return codes
    }

    override suspend fun fetchExchanges(): List<ExchangeEntry> =
        runCatching { exchangeDao.loadExchanges() }.getOrElse { emptyList() }

    override suspend fun getStockTimestamp(): Long =
        runCatching { stockMasterDao.loadStockTimestamps() }.getOrNull()?.firstOrNull()?.timestamp ?: 0L

    /**
     * Only the map's values are returned, in the map's iteration order, and the keys are
     * discarded.
     */
    override suspend fun fetchMasterItems(): List<MasterItem> =
        runCatching { stockMasterDao.loadMasterMap() }.getOrElse { emptyMap() }.values.toList()

}
