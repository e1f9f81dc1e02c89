package com.torlavia.stockplus.ui.leadinvestor

import common.SummaryRequest

class RecentLeadInvestorLoader(
        private val model: LeadInvestorDetailViewModel,
        private val request: SummaryRequest
) {
    // Falls back to an empty list when the request fails.
    suspend operator fun invoke(): List<Any?> {
        // Requests at most 20 recent entries; any exception, including cancellation, yields an
        // empty list.
        return runCatching {
            this.model.recentApi
                    .fetchRecent(request.key(), 20)
        }.getOrElse { emptyList<Any?>() }
    }
}
