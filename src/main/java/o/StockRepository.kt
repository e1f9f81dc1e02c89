package o

import app.StockMaster
import com.torlavia.stockplus.network.entities.quotation.ForeignInvestmentResponse
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject as InjectConstructor

/**
 * Stock masters from the quotation API, kept in memory by code and by short code, so later
 * lookups (findStock, executeStockLookupWithoutNetwork) answer without the network.
 */
class StockRepository @InjectConstructor constructor(
  private val api: QuotationApi,
  val dispatcher: CoroutineDispatcher
) {
  private val masters = ConcurrentHashMap<String, StockMaster>()

  /**
   * Masters for the given codes in the given order; codes not yet cached are fetched in one
   * request (joined by commas). A failed request leaves them out.
   */
  suspend fun getStockMasters(codes: List<String>): List<StockMaster> = withContext(dispatcher) {
    val missing = codes.filter { it.isNotEmpty() && !masters.containsKey(it) }.distinct()
    if (missing.isNotEmpty()) {
      runCatching { api.getStockMasters(missing.joinToString(",")) }.getOrNull()?.forEach { put(it) }
    }
    codes.mapNotNull { masters[it] }
  }

  suspend fun getStocks(codes: List<String>): List<StockMaster> = getStockMasters(codes)

  suspend fun getStock(code: String): StockMaster? = getStockMasters(listOf(code)).firstOrNull()

  /** The companies of the given short codes, by short code; one whose request fails is left out. */
  suspend fun getCompanies(shortCodes: List<String>): Map<String, shared.CompanyInfo> = withContext(dispatcher) {
    shortCodes.distinct().mapNotNull { code ->
      runCatching { api.getCompanyByTicker(code) }.getOrNull()?.let { code to it }
    }.toMap()
  }

  /** Only the index masters among the given codes. */
  suspend fun getIndexMasters(codes: List<String>): List<StockMaster> = getStockMasters(codes).filter { it.isIndex }

  /** The master of the company with [shortCode] (the company tab's sales are asked by it); null when unknown. */
  suspend fun getCompanyData(shortCode: String): CompanyData? = getStock(shortCode)

  /** The cached master only; no request is made. */
  /**
   * The preset stocks of the given kinds (comma-separated, e.g. "stock,index,coin"). The endpoint
   * that serves them is not in the tree.
   */
  suspend fun fetchStocks(types: String): com.torlavia.stockplus.core.model.base.StockResponseWrapper<StockData?> =
    throw UnsupportedOperationException("o.StockRepository.fetchStocks: the preset-stocks endpoint is not in the tree")

  fun findStock(code: String): StockMaster? = masters[code]

  fun executeStockLookupWithoutNetwork(code: String): StockMaster? = findStock(code)

  /** Null when the request fails. */
  suspend fun getForeignInvestment(code: String): ForeignInvestmentResponse? = withContext(dispatcher) {
    runCatching { api.getForeignInvestment(code) }.getOrNull()
  }

  private fun put(master: StockMaster) {
    masters[master.code] = master
    masters[master.shortCode] = master
  }
}
