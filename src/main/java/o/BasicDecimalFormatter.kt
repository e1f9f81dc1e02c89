/*
 * Implements DecimalFormatter by routing every overload to one of three helpers: formatDouble with
 * a scale from scaleOf, or formatScaledDouble and formatScaledDecimal with scale zero and a fixed
 * rounding mode. BigDecimal inputs become Double, except in the round-down and round-up variants.
 */
package o

import java.math.BigDecimal
import java.math.RoundingMode

object BasicDecimalFormatter : DecimalFormatter {

    // Two decimals for non-zero values, none for zero
    override fun scaleOf(value: Double): Int {
        // The comparison is exact, so 0.0 and -0.0 give 0, but a tiny value such as 1e-9 still
        // gets 2.
        return if (value == 0.0) 0 else 2
    }

    override fun zeroScale(value: Double): Int {
        return 0
    }

    override fun formatDoubleDefault(value: Double, isPercentage: Boolean): String {
        return formatDouble(value, scaleOf(value))
    }

    override fun formatDoubleOpt(value: Double, isVolume: Boolean): String {
        return formatDouble(value, scaleOf(value))
    }

    override fun formatTripleOpt(
        value1: Double,
        value2: Double,
        value3: Double
    ): String {
        return formatDoubleOpt(value1, false)
    }

    override fun formatOptionalDouble(value: Double): String {
        return formatDoubleOpt(value, false)
    }

    override fun formatValue(value: Double): String {
        // Scale 0 with HALF_UP, where ties go away from zero: 2.5 is asked to become 3, and 2.4 to
        // become 2.
        return formatScaledDouble(value, 0, RoundingMode.HALF_UP)
    }

    override fun formatWholeNumber(value: Double): String {
        return formatScaledDouble(value, 0, RoundingMode.HALF_UP)
    }

    override fun formatTripleWithText(
        value1: Double,
        value2: Double,
        value3: Double,
        text: String?
    ): String {
        return formatScaledDouble(value1, 0, RoundingMode.HALF_UP)
    }

    override fun formatPair(value: Double, other: Double?): String {
        return formatScaledDouble(value, 0, RoundingMode.HALF_UP)
    }

    override fun formatDecimal(value: BigDecimal): String {
        return formatValue(value.toDouble())
    }

    override fun formatWholeDecimal(value: BigDecimal): String {
        return formatWholeNumber(value.toDouble())
    }

    override fun formatOptional(value: BigDecimal): String {
        return formatDoubleOpt(value.toDouble(), false)
    }

    override fun formatRoundDown(value: BigDecimal): String {
        // Stays BigDecimal; DOWN truncates toward zero, so 2.9 is asked to become 2 and -2.9 to
        // become -2.
        return formatScaledDecimal(value, 0, RoundingMode.DOWN)
    }

    override fun formatRoundUp(value: BigDecimal): String {
        // UP rounds away from zero: 2.1 is asked to become 3 and -2.1 to become -3.
        return formatScaledDecimal(value, 0, RoundingMode.UP)
    }

}
