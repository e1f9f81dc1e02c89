package com.torlavia.stockplus.ui.leadinvestor

import common.SummaryRequest

class LeadInvestorListLoader(
        private val model: LeadInvestorDetailViewModel,
        private val request: SummaryRequest
) {
    // Falls back to an empty list when the request fails.
    suspend operator fun invoke(): List<Any?> {
        // Requests the top 5 leaders; any exception, including cancellation, yields an empty list.
        return runCatching {
            this.model.leadInvestorApi
                    .fetchLeaders(request.key(), 5)
        }.getOrElse { emptyList<Any?>() }
    }
}
