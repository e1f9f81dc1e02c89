package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.markettrend.majorcodes.MajorCodeResponse
import com.torlavia.stockplus.network.param.WorldCollectionCountryKey
import com.torlavia.stockplus.network.param.WorldCollectionKey
import javax.inject.Inject
import o.StockPlusApi

/** The market trend tabs' lists from the server: the forex major code groups and the global collections. */
class MarketTrendRepository @Inject constructor(
    private val api: StockPlusApi,
) {
    /** The forex tab's code groups and its featured codes. */
    suspend fun getMajorCodes(): StockResponseWrapper<MajorCodeResponse?> = api.getForexMajorCodes()

    /** The global dashboard's collections of [country] named by [keys], asked for in one request. */
    suspend fun fetchCollections(country: WorldCollectionCountryKey, vararg keys: WorldCollectionKey) =
        api.getGlobalDashboardMain(keys.joinToString(",") { it.key }, country)

    /** The futures tab's major assets of [category] (the top rows). */
    suspend fun getMajorAssets(category: String) = api.getAssetsMajor(category)

    /** The futures listed for each of [exchangeCountries] (comma-separated keys, e.g. KOREA). */
    suspend fun getFutures(exchangeCountries: String) = api.getCollectionFutures(exchangeCountries)
}
