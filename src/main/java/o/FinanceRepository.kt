package o

import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import javax.inject.Inject

/** Financial statements of a stock, per year or per quarter, from the financial data source. */
class FinanceRepository @Inject constructor(
    private val dataSource: FinancialDataSource,
) {
    suspend fun loadFinancialInfo(code: String, terms: FinancialTerms): List<FinancialStatement>? =
        dataSource.getFinancialStatements(code, terms)

    fun clearCache() = dataSource.clearCache()
}
