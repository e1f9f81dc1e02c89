package common

/** One figure of the investor trading summary: the investor group's label and its net amount. */
data class TradingTrendsInvestorSummaryItem(
    val label: String,
    val amount: Long,
)
