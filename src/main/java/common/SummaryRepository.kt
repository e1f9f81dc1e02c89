package common

import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.detail.TopicResponse
import javax.inject.Inject
import o.FinancialDataSource
import o.StockPlusApi

/**
 * The data of a stock's summary tab: its financial summary (cached by the financial data source),
 * the topics it belongs to, and the terms (years or quarters) its finance rows are shown in.
 */
class SummaryRepository @Inject constructor(
    private val financialDataSource: FinancialDataSource,
    private val api: StockPlusApi,
) {
    /** The terms the summary's finance rows were last switched to; years until then. */
    private var financialTerms: FinancialTerms = FinancialTerms.Years

    suspend fun getFinancialSummary(code: String): FinancialSummaryResponse? =
        financialDataSource.getFinancialSummary(code)

    /** The stock's topics; null when the request fails or carries no data. */
    suspend fun getTopic(code: String): TopicResponse? =
        runCatching { api.getStockTopics(code) }.getOrNull()?.data

    fun getFinancialTerms(): FinancialTerms = financialTerms

    fun setFinancialTerms(terms: FinancialTerms) {
        financialTerms = terms
    }
}
