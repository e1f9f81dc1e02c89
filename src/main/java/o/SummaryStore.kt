package o

import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorSummary
import common.SummaryCache
import javax.inject.Inject

/** The stock summaries StockFinancialRepository keeps, typed, over the app's [SummaryCache]. */
class SummaryStore @Inject constructor(private val cache: SummaryCache) {

    fun getFundamentalSummary(code: String): FundamentalSummary? = cache.getFundamentalSummary(code) as? FundamentalSummary

    fun saveFundamentalSummary(code: String, summary: FundamentalSummary) {
        cache.putFundamentalSummary(code, summary)
    }

    fun getQuantSummary(code: String): QuantLeadInvestorSummary? = cache.getLeadInvestorSummary(code) as? QuantLeadInvestorSummary

    fun saveQuantSummary(code: String, summary: QuantLeadInvestorSummary) {
        cache.putLeadInvestorSummary(code, summary)
    }

    fun getFinancialSummary(code: String): FinancialSummaryResponse? = cache.getFinancialSummary(code) as? FinancialSummaryResponse

    fun saveFinancialSummary(code: String, response: FinancialSummaryResponse) {
        cache.putFinancialSummary(code, response)
    }
}
