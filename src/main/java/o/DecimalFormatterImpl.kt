/*
 * Turns numbers into display strings by choosing a fraction-digit scale and a rounding mode, then
 * handing both to formatScaled. The scale is fixed, taken from the value's magnitude through
 * decimalScale, or taken from a threshold or limit. Several overrides just forward to the
 * interface's default implementations through super. Most BigDecimal entry points convert to
 * Double before formatting.
 */
package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.min

object DecimalFormatterImpl : DecimalFormatter {
    /**
     * RoundingMode.DOWN rounds toward zero, so negatives lose their fraction instead of being
     * floored.
     */
    override fun formatDown(value: BigDecimal): String = formatScaled(value, 0, RoundingMode.DOWN)

    override fun formatForCountry(
        price: BigDecimal?,
        volume: BigDecimal?,
        exchangeCountry: ExchangeCountry?,
    ): String = super.formatForCountry(price, volume, exchangeCountry)

    override fun formatScaled(value: Double, maxScale: Int, mode: RoundingMode?): String =
        super.formatScaled(value, maxScale, mode)

    override fun formatPrecise(value: BigDecimal): String = formatFullPrecision(value.toDouble())

    override fun formatUsdtValue(value: BigDecimal): String = formatUsdt(value.toDouble(), includeUnit = false)

    override fun formatFullPrecisionCompat(value: BigDecimal): String = formatFullPrecisionCompat(value.toDouble())

    /**
     * RoundingMode.UP rounds away from zero, so negative values grow in magnitude.
     */
    override fun formatCeil(value: BigDecimal): String = formatScaled(value, 0, RoundingMode.UP)

    override fun formatScaled(value: BigDecimal?, maxScale: Int, mode: RoundingMode?): String =
        super.formatScaled(value, maxScale, mode)

    override fun scaleFor(price: Double): Int = decimalScale(price)

    override fun formatUsdt(value: Double, includeUnit: Boolean): String {
        // NaN returns an empty string before any scale is chosen.
        if (value.isNaN()) return ""

        val scale = decimalScale(value)
        // For example, 0.05 gets scale 5, with " USDT" appended only when includeUnit is true.
        return formatScaled(value, scale, RoundingMode.HALF_UP) + if (includeUnit) " USDT" else ""
    }

    override fun formatByMinScale(value: Double, first: Double, second: Double): String {
        if (value.isNaN()) return ""

        // The scale follows the smaller of the two references, not the value itself. For example,
        // min(12.0, 0.5) = 0.5 gives scale 4, while a zero value forces scale 0.
        val scale = if (value == 0.0) 0 else decimalScale(min(first, second))
        return formatScaled(value, scale, RoundingMode.HALF_UP)
    }

    override fun formatFullPrecision(value: Double): String {
        return formatScaled(value, 8, RoundingMode.HALF_UP)
    }

    override fun formatFullPrecisionCompat(value: Double): String {
        return formatScaled(value, 8, RoundingMode.HALF_UP)
    }

    override fun formatThreeDigits(value: Double, includeUnit: Boolean): String {
        return formatScaled(value, 3, RoundingMode.HALF_UP) + if (includeUnit) " USDT" else ""
    }

    override fun formatWithLabel(
        free: Double,
        locked: Double,
        threshold: Double,
        label: String?,
    ): String {
        val sum = free + locked
        val scale = thresholdScale(threshold)
        // The trim drops the trailing space left when the label is null or empty.
        return "${formatScaled(sum, scale, RoundingMode.HALF_UP)} ${label.orEmpty()}".trim()
    }

    override fun formatWithOptionalScale(value: Double, limit: Double?): String {
        // A null limit, or one of 10 or more, gives 3 digits. Any smaller limit, negatives
        // included, gives 0.
        val scale = if (limit != null && limit < 10.0) 0 else 3
        return formatScaled(value, scale, RoundingMode.HALF_UP)
    }

    override fun formatNoUnit(value: Double): String = formatUsdt(value, includeUnit = false)

    override fun thresholdScale(value: Double): Int {
        // For example, 299.99 gives scale 0 and 300.0 gives scale 3.
        return if (value >= 300.0) 3 else 0
    }

    // Smaller magnitudes get more fraction digits, from 2 up to 8.
    private fun decimalScale(value: Double): Int = when {
        // Zero is checked first so it gets scale 0 instead of falling through to 8.
        value == 0.0 -> 0
        abs(value) >= 10.0 -> 2
        abs(value) >= 1.0 -> 3
        abs(value) >= 0.1 -> 4
        abs(value) >= 0.01 -> 5
        abs(value) >= 0.001 -> 6
        abs(value) >= 0.0001 -> 7
        else -> 8
    }
}
