package shared

import app.FutureMaster
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

/** Prices of one future, with the decimal places of its master (two when it names none). */
class FuturePriceFormat private constructor(private val decimalPlace: Int) {

    /** [value] with grouped thousands; [signed] puts a + before a positive value. */
    fun format(value: Double, signed: Boolean): String {
        val text = formatDecimal(abs(value), decimalPlace, RoundingMode.HALF_UP)
        return when {
            value < 0 -> "-$text"
            signed && value > 0 -> "+$text"
            else -> text
        }
    }

    /** [value] with grouped thousands and [decimals] places, rounded by [mode]. */
    fun formatDecimal(value: Double, decimals: Int, mode: RoundingMode): String {
        val format = DecimalFormat(if (decimals <= 0) "#,##0" else "#,##0." + "0".repeat(decimals))
        format.roundingMode = mode
        return format.format(value)
    }

    companion object {
        @JvmStatic
        fun of(future: FutureMaster): FuturePriceFormat = FuturePriceFormat(future.decimalPlace ?: 2)
    }
}
