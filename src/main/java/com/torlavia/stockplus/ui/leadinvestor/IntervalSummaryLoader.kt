/*
 * Fetches one interval summary through the view model's lead investor API, and turns any thrown
 * error into a null result.
 */
package com.torlavia.stockplus.ui.leadinvestor

import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorIntervalSummary
import common.SummaryRequest

class IntervalSummaryLoader(
        private val model: LeadInvestorDetailViewModel,
        private val request: SummaryRequest
) {
    // Returns null when the request fails.
    suspend operator fun invoke(): QuantLeadInvestorIntervalSummary? {
        return runCatching {
            // The API receives only the request's key, not the request itself.
            this.model.leadInvestorApi
                    .fetchIntervalSummary(request.key())
        }.getOrNull()
    }
}
