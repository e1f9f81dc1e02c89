package common

import com.torlavia.stockplus.network.entities.quotation.DividendResponse
import javax.inject.Inject
import o.QuotationApi

/** A stock's dividends (yearly and quarterly figures and its tax rates) from the quotation server. */
class DividendRepository @Inject constructor(
    private val quotationApi: QuotationApi,
) {
    /** The dividend summary with at most [limit] quarters: the first page of that size. */
    suspend fun getDividend(shortCode: String, limit: Int): DividendResponse =
        quotationApi.getFinancialDividend(shortCode, page = 0, size = limit)

    /** One page ([page], zero-based) of [count] quarters of the dividend history. */
    suspend fun fetchDividends(shortCode: String, page: Int, count: Int): DividendResponse =
        quotationApi.getFinancialDividend(shortCode, page = page, size = count)
}
