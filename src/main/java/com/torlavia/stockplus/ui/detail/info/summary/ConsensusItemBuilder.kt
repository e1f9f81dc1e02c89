/*
 * Turns a financial summary's consensus high, target and low prices into a Consensus list item
 * with the view model's current price. It yields null when any of the three prices is missing.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse

internal class ConsensusItemBuilder(
    private val response: FinancialSummaryResponse,
    private val model: DetailSummaryViewModel
) {
    fun build(): DetailSummaryListItem.Consensus? {
        return when {
            response.companySummary.consensusHighPrice == null ||
                response.companySummary.consensusTargetPrice == null ||
                response.companySummary.consensusLowPrice == null -> null
            else -> createConsensusItem(response, model)
        }
    }

    private fun createConsensusItem(
        response: FinancialSummaryResponse,
        model: DetailSummaryViewModel
    ): DetailSummaryListItem.Consensus? {
        // This is reached only after build has found all three prices non-null, so the 0 fallbacks
        // never apply on that path.
        val theLong = response.companySummary.consensusHighPrice?.toLong() ?: 0L
        val targetLong = response.companySummary.consensusTargetPrice?.toLong() ?: 0L
        val lowLong = response.companySummary.consensusLowPrice?.toLong() ?: 0L
        // Stays null when currentPrice gives null; otherwise the Double is truncated, so 71250.8
        // becomes 71250.
        val stockLong = DetailSummaryViewModel.currentPrice(model)?.toDouble()?.toLong()
        return DetailSummaryListItem.Consensus(
            consensusHighPrice = theLong,
            consensusTargetPrice = targetLong,
            consensusLowPrice = lowLong,
            stockPrice = stockLong
        )
    }
}
