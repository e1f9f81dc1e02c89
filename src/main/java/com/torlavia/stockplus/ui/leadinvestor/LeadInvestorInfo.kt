package com.torlavia.stockplus.ui.leadinvestor

import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import com.torlavia.stockplus.model.data.lead_investor.ShortSellingTrendType

/** One investor group's score of the lead investor diagnosis (null when the diagnosis has none). */
data class InvestorScore(val score: Int?) {
    /** The score as the sections show it, e.g. "72점"; "-" without a score. */
    val scoreText: String get() = score?.let { "${it}점" } ?: "-"
}

/**
 * The lead investor diagnosis of the shown stock, as the detail screen's score, lead investor,
 * investor data and short selling sections show it.
 */
data class LeadInvestorInfo(
    val rating: Float,
    val ratingComment: String?,
    val leadInvestorType: LeadInvestorType,
    val institution: InvestorScore,
    val foreigner: InvestorScore,
    val individual: InvestorScore,
    val other: InvestorScore,
    val shortSellingTrend: ShortSellingTrendType,
    val shortSellingScore: Int,
    val shortSellingScoreText: String,
    val shortSellingSummary: String
)
