package common

/**
 * Calendar labels of fiscal quarters: for a company whose fiscal year closes in [settlementMonth]
 * (1..12), quarter N ends 3·N months after it ("3월" for quarter 1 of a December closing).
 */
object QuarterLabels {
    fun endMonth(quarter: Int, settlementMonth: Int): Int {
        val closing = settlementMonth.coerceIn(1, 12)
        return (closing - 1 + 3 * quarter).mod(12) + 1
    }

    fun label(quarter: Int, settlementMonth: Int): String = "${endMonth(quarter, settlementMonth)}월"
}
