package o

import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorSummary
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.fundamental.TechnicalAnalysisResponse
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement

/** A stock's analysis and financial data for the detail and search screens (StockFinancialRepository). */
interface FinancialDataSource {
    suspend fun getTechnicalAnalysis(code: String): TechnicalAnalysisResponse?

    suspend fun getFundamentalSummary(code: String): FundamentalSummary?

    suspend fun getQuantLeadInvestorSummary(code: String): QuantLeadInvestorSummary?

    suspend fun getFinancialSummary(code: String): FinancialSummaryResponse?

    /** The year of the company's last settlement, if its summary gives one. */
    suspend fun getSettlementYear(code: String): Int?

    fun clearCache()

    suspend fun getFinancialStatements(code: String, terms: FinancialTerms): List<FinancialStatement>?
}
