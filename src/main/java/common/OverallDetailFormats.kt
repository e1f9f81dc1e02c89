package common

import androidx.annotation.ColorRes
import java.text.DecimalFormat
import realtime.changeColorRes

/* The number formats of the investor overall table. */

/** The number with thousands separators: 1234567 gives "1,234,567". */
fun Long.formatWithComma(): String = DecimalFormat("#,##0").format(this)

/** [value] with thousands separators. */
@JvmName("formatValueWithComma")
fun formatWithComma(value: Long): String = value.formatWithComma()

/**
 * The colour of a net figure as the table shows it, [value] divided by [stroke] and rounded:
 * rises and falls by its sign, even when it rounds to 0.
 */
@ColorRes
fun valueColorRes(value: Double, stroke: Double): Int = value.changeColorRes(stroke)
