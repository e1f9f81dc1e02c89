package o

/**
 * One value cell of a financial statement row: its label, the amount, and the year-on-year growth
 * rate (null when the statement gives none).
 */
data class FinancialMetric(
    val title: String,
    val value: Double?,
    val growthRate: Double?
)
