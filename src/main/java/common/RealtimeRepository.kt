package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsIResponse
import com.torlavia.stockplus.core.model.ustock.UStockFeaturedResponseData
import com.torlavia.stockplus.model.data.SimpleDataResponse
import javax.inject.Inject
import model.ThemeListResponse
import o.StockPlusApi

/**
 * The news home's reads from the main server: a simple datum by key, a plus friend's page, and the
 * featured unlisted stocks. A failed or empty response throws, so callers read it inside runCatching.
 */
class RealtimeRepository @Inject constructor(
    private val api: StockPlusApi,
) {
    suspend fun getSimpleData(key: String): SimpleDataResponse =
        api.getSimpleData(key) ?: throw IllegalStateException("simple datum $key: empty response")

    suspend fun getPlusFriend(serviceId: String): PlusFriendsIResponse =
        api.getPlusFriendsInfo(serviceId) ?: throw IllegalStateException("plus friend $serviceId: empty response")

    suspend fun getUStockFeatured(): StockResponseWrapper<UStockFeaturedResponseData?> = api.getFeaturedUStocks()

    /**
     * The popular themes of [countryCode] for the news home. StockPlusApi declares no popular-theme
     * endpoint that hands back ThemeEntity lists, so this fails; callers read it inside runCatching.
     */
    suspend fun getPopularThemes(countryCode: String): StockResponseWrapper<ThemeListResponse?> =
        throw UnsupportedOperationException("getPopularThemes($countryCode): no popular-theme endpoint in StockPlusApi")
}
