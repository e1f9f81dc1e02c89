package com.torlavia.stockplus.model.data

import com.torlavia.stockplus.core.model.quotation.Change
import java.text.DecimalFormat

/**
 * One row of a chart's touch summary (ChartSummaryView): a label and a value shown with the
 * given number of decimals and its unit, coloured by valueChange. Chart entries carry it as their
 * data. Summaries with an orderIndex other than -1 are sorted by it.
 */
data class ChartSummary(
    val label: String,
    val value: Double,
    val decimals: Int,
    val unit: String,
    val valueChange: Change = Change.UNKNOWN,
    val isBold: Boolean = false,
    val colorType: Int = 0,
    val orderIndex: Int = -1,
) {
    /** The value with thousands separators and [decimals] decimals, followed by the unit. */
    val valueString: String
        get() {
            val pattern = if (decimals > 0) "#,##0." + "0".repeat(decimals) else "#,##0"
            return DecimalFormat(pattern).format(value) + unit
        }
}
