package shared

import com.torlavia.stockplus.core.model.realtime.RecentStockData
import javax.inject.Inject
import o.QuotationApi

/** The latest quotes of securities, from the quotation API. */
class SecuritiesRepository @Inject constructor(private val api: QuotationApi) {

    /** The recent quote of each code (the codes go out as one comma-joined value). */
    suspend fun getRecentSecurities(codes: List<String>): List<RecentStockData> =
        if (codes.isEmpty()) emptyList() else api.getRecentSecurities(codes.joinToString(","))
}
