package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.response.TrendsMarketResponse
import com.torlavia.stockplus.network.param.IntervalType
import com.torlavia.stockplus.network.param.TrendType

/** The pages of the market trend detail lists (rankings of a market or country), by page number. */
interface IMarketTrendingRepository {
    suspend fun getKoreaTrends(market: String, collectionKey: String?, page: Int?): StockResponseWrapper<KoreaTrendResponse?>

    suspend fun getInvestorTrends(market: String, collectionKey: String?, page: Int?): StockResponseWrapper<InvestorTrendResponse?>

    suspend fun getIntervalTrends(
        market: String,
        collectionKey: String?,
        intervalType: IntervalType,
        page: Int?,
    ): StockResponseWrapper<IntervalTrendResponse?>

    /** The index trend list of [trendType]; [baseKey] is the last item's key of the previous page. */
    suspend fun getIndexTrends(trendType: TrendType, market: String?, baseKey: String?): StockResponseWrapper<TrendsMarketResponse?>

    suspend fun getGlobalTrends(country: String, collectionKey: String?, page: Int?): StockResponseWrapper<GlobalTrendResponse?>
}
