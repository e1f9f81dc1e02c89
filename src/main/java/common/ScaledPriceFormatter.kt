package common

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

/**
 * Shared body of the [AssetPriceFormatter] implementations: every value is rounded HALF_UP to the
 * fraction digits that [fractionDigits] gives for it and printed with thousands separators.
 */
abstract class ScaledPriceFormatter : AssetPriceFormatter {

    /** The number of digits before the decimal point (at least 1; 0 for NaN or infinity). */
    override fun digitCount(value: Double): Int {
        if (!value.isFinite()) return 0
        return BigDecimal.valueOf(abs(value)).setScale(0, RoundingMode.DOWN).toPlainString().length
    }

    override fun format(value: BigDecimal): String = value.formatScaled()

    override fun format(value: Double): String = format(value, true)

    override fun format(value: Double, grouped: Boolean): String {
        val text = value.formatDouble(fractionDigits(value), RoundingMode.HALF_UP)
        return if (grouped) text else text.replace(",", "")
    }

    override fun formatDouble(value: Double, min: Double, max: Double, unit: String): String =
        formatRange(value, min, max) + unit

    override fun formatDouble(value: Double): String = format(value)

    /** All values of a range show the digits of its smaller bound; zero shows none. */
    override fun formatRange(value: Double, min: Double, max: Double): String {
        val digits = if (value == 0.0) 0 else fractionDigits(minOf(min, max))
        return value.formatDouble(digits, RoundingMode.HALF_UP)
    }

    /** The value with the fraction digits of [reference] (of the value itself when null). */
    override fun formatWithReference(value: Double, reference: Double?): String =
        value.formatDouble(fractionDigits(reference ?: value), RoundingMode.HALF_UP)

    override fun formatPrice(value: Double): String = format(value)

    override fun formatPrice(value: Double, signed: Boolean): String {
        val text = format(value)
        return if (signed && value > 0.0) "+$text" else text
    }

    override fun formatAmount(value: BigDecimal): String = value.formatScaled()

    override fun formatQuantity(value: BigDecimal): String = value.formatDecimal()

    override fun BigDecimal.formatScaled(): String =
        formatScaled(fractionDigits(toDouble()), RoundingMode.HALF_UP)

    /** All the digits the value holds, without trailing zeros. */
    override fun BigDecimal.formatDecimal(): String =
        formatScaled(stripTrailingZeros().scale().coerceAtLeast(0), RoundingMode.DOWN)
}
