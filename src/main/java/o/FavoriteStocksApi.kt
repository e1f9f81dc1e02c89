package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.favorite.FavoriteStocksHoldingsResponse
import com.torlavia.stockplus.core.model.favorite.GetFavoriteStocksBuyLogsResponse
import com.torlavia.stockplus.core.model.favorite.PostFavoriteStocksBuyLogsResponse
import com.torlavia.stockplus.core.model.favorite.PutBuyLogsResponse
import com.torlavia.stockplus.core.model.response.BaseResponse
import java.io.IOException
import javax.inject.Inject

/**
 * The favourite stock endpoints of the app's REST service under the names FavoriteStocksRepository
 * calls. An empty reply fails, as a failed call does.
 */
class FavoriteStocksApi @Inject constructor(private val api: StockPlusApi) {

    suspend fun getHolding(id: Long): FavoriteStocksHoldingsResponse =
        api.getFavoriteStockHolding(id) ?: throw IOException("FavoriteStocksApi.getHolding: empty reply")

    /** The tree holds no endpoint for a holding's validity; the call fails naming itself. */
    suspend fun getValidity(id: Long): StockResponseWrapper<Boolean?> =
        throw UnsupportedOperationException("FavoriteStocksApi.getValidity($id): no validity endpoint in the tree")

    suspend fun getBuyLogs(id: Long): GetFavoriteStocksBuyLogsResponse =
        api.getBuyLogs(id) ?: throw IOException("FavoriteStocksApi.getBuyLogs: empty reply")

    suspend fun getBuyLog(id: Long, type: FavoriteStocksDataSource.Type): PostFavoriteStocksBuyLogsResponse =
        api.createBuyLog(id, type.body) ?: throw IOException("FavoriteStocksApi.getBuyLog: empty reply")

    suspend fun putBuyLog(buyLogId: Long, type: FavoriteStocksDataSource.Type): PutBuyLogsResponse =
        api.updateBuyLog(buyLogId, type.body) ?: throw IOException("FavoriteStocksApi.putBuyLog: empty reply")

    suspend fun getBaseResponse(ids: String): BaseResponse? = api.deleteBuyLogs(ids)
}
