package common

import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorIntervalSummary
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorSummary
import javax.inject.Inject
import realtime.QuantApi

/** The lead investor diagnosis of a stock: its summary and its per-period investor figures. */
class LeadInvestorRepository @Inject constructor(private val api: QuantApi) {

    /** The stock's lead investor summary; null when the request fails. */
    suspend fun getSummary(shortCode: String): QuantLeadInvestorSummary? =
        runCatching { api.getQuantLeadInvestorSummary(shortCode) }.getOrNull()

    /** The investor groups' figures over each period; null when the request fails. */
    suspend fun getIntervalSummary(shortCode: String): QuantLeadInvestorIntervalSummary? =
        runCatching { api.getIntervalSummary(shortCode) }.getOrNull()

    /** The summary under the name the investor tab reads it. */
    suspend fun fetchSummary(shortCode: String): QuantLeadInvestorSummary? = getSummary(shortCode)

    /** The per-period figures under the name the investor tab reads them. */
    suspend fun fetchIntervalSummary(shortCode: String): QuantLeadInvestorIntervalSummary? = getIntervalSummary(shortCode)
}
