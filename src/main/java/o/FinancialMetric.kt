package o

/**
 * One value cell of a financial statement row: its label, the amount, and the year-on-year growth
 * rate (null when the statement gives none).
 */
data class FinancialMetric(
    val title: String,
    val value: Double?,
    val growthRate: Double?,
    /** True for a cell that starts a new page of the table; real statement cells never do. */
    val isPageBreak: Boolean = false,
) {
    /** The cell's label, under the name the finance table reads it by. */
    val name: String get() = title
}
