package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.response.TrendsMarketResponse
import com.torlavia.stockplus.network.param.IntervalType
import com.torlavia.stockplus.network.param.TrendType
import javax.inject.Inject
import o.StockPlusApi

/** [IMarketTrendingRepository] over the collections and trends endpoints of the app's API. */
class MarketTrendingRepository @Inject constructor(
    private val api: StockPlusApi,
) : IMarketTrendingRepository {

    override suspend fun getKoreaTrends(market: String, collectionKey: String?, page: Int?): StockResponseWrapper<KoreaTrendResponse?> =
        api.getKoreaCollectionDetailMain(market, collectionKey.orEmpty(), page)

    override suspend fun getInvestorTrends(market: String, collectionKey: String?, page: Int?): StockResponseWrapper<InvestorTrendResponse?> =
        api.getKoreaCollectionDetailInvestor(market, collectionKey.orEmpty(), page)

    override suspend fun getIntervalTrends(
        market: String,
        collectionKey: String?,
        intervalType: IntervalType,
        page: Int?,
    ): StockResponseWrapper<IntervalTrendResponse?> =
        api.getKoreaCollectionDetailInterval(market, collectionKey.orEmpty(), intervalType, page)

    override suspend fun getIndexTrends(trendType: TrendType, market: String?, baseKey: String?): StockResponseWrapper<TrendsMarketResponse?> =
        api.getTrends(trendType, market, baseKey)

    override suspend fun getGlobalTrends(country: String, collectionKey: String?, page: Int?): StockResponseWrapper<GlobalTrendResponse?> =
        api.getGlobalCollectionDetailMain(country, collectionKey.orEmpty(), page)
}
