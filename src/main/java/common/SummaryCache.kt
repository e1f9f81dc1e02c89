package common

import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorSummary

/**
 * A short-lived memory of the stock summaries the detail screens load: fundamental, lead investor
 * and financial, each by stock code. A get answers null when nothing fresh is kept.
 */
interface SummaryCache {
    fun getFundamentalSummary(key: String): Any?

    fun putFundamentalSummary(key: String, summary: FundamentalSummary): Any

    fun getLeadInvestorSummary(key: String): Any?

    fun putLeadInvestorSummary(key: String, summary: QuantLeadInvestorSummary): Any

    fun getFinancialSummary(key: String): Any?

    fun putFinancialSummary(key: String, response: FinancialSummaryResponse): Any

    fun clearAll()
}

/** A cached value with the time (epoch milliseconds) it was stored. */
data class CacheEntry<T>(val value: T, val timestamp: Long)
