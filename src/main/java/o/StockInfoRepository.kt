package o

import com.torlavia.stockplus.core.model.unlist.UStocksResponse
import common.AssetMaster
import javax.inject.Inject as InjectConstructor

/**
 * Stock information for the detail screens, from StockPlusApi.
 */
class StockInfoRepository @InjectConstructor constructor(
  private val api: StockPlusApi,
  private val stockRepository: StockRepository,
) {

  /**
   * The unlisted stocks related to a stock; null when the request fails or carries no data.
   */
  suspend fun getUnlistedStocks(shortCode: String): UStocksResponse? =
    runCatching { api.getStockUStocks(shortCode) }.getOrNull()?.data

  /** The masters of the stocks of [codes] that the stock master knows (missing codes skipped), in their order. */
  suspend fun getRelatedStocks(codes: List<String?>): List<AssetMaster> =
    stockRepository.getStockMasters(codes.filterNotNull())

  /** The masters of [codes], each sorted by kind ([StockDetail]); codes with no master are left out. */
  suspend fun fetchStockDetails(codes: List<String>): List<StockDetail> =
    stockRepository.getStockMasters(codes).map { StockDetail.of(it) }
}
