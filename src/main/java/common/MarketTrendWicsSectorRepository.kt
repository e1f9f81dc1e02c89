package common

import com.torlavia.stockplus.model.response.SectorsResponse
import javax.inject.Inject
import o.StockPlusApi

/** The WICS sector list from the server, a page at a time. */
class MarketTrendWicsSectorRepository @Inject constructor(
    private val api: StockPlusApi,
) {
    /** The page of sectors after [cursor] (the first page without one); null when the server sends none. */
    suspend fun getSectors(cursor: String?, limit: Int): SectorsResponse? =
        api.getSectors(cursor.orEmpty(), limit).data
}
