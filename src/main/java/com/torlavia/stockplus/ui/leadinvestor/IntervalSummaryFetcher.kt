/*
 * Binds a view model to one request; invoking it returns the view model's interval summary result.
 */
package com.torlavia.stockplus.ui.leadinvestor

import common.SummaryRequest

class IntervalSummaryFetcher(
        private val model: LeadInvestorDetailViewModel,
        private val request: SummaryRequest
) {
    suspend operator fun invoke(): Any? {
        return this.model.fetchIntervalSummary(request)
    }
}
