package common

import com.torlavia.stockplus.core.model.quotation.ForexCalculator
import com.torlavia.stockplus.core.model.quotation.RecentForex
import javax.inject.Inject
import o.QuotationApi

/** Exchange rates from the quotation server: the latest rates of some currencies and the calculator's table. */
class ForexRepository @Inject constructor(
    private val api: QuotationApi,
) {
    /** The latest rates of [codes], a comma-separated list of forex codes. */
    suspend fun getForexList(codes: String): List<RecentForex> = api.getRecentForex(codes)

    /** Every currency the exchange calculator converts, with its rate. */
    suspend fun fetchCalculators(): List<ForexCalculator> = api.getForexCalculator()
}
