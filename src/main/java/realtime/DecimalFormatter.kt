/*
 * Implements MarketNumberFormatter with fixed decimal counts: prices, rates and nonzero quantities
 * get eight places, totals three, sums and rounded values none, each passed to format with a
 * rounding mode. The BigDecimal overloads for price, rate and quantity convert to Double and reuse
 * the Double versions, while the round-up and round-down ones pass the BigDecimal on. A NaN input
 * gives an empty string for quantities and sums.
 */
package realtime

import java.math.BigDecimal
import java.math.RoundingMode
import o.MarketNumberFormatter

object DecimalFormatter : MarketNumberFormatter {

    override fun formatQuantity(double: Double): String =
        formatQuantity(double, false)

    /**
     * Adds priority to the value before rounding to whole units, and checks volume only for NaN. A
     * null unit leaves a trailing space, which trim removes.
     */
    override fun formatSum(double: Double, priority: Double, volume: Double, unit: String?): String =
        if (double.isNaN() || priority.isNaN() || volume.isNaN()) ""
        else (format(double + priority, 0, RoundingMode.HALF_UP) + " " + (unit ?: "")).trim()

    override fun formatOrderQuantity(double: Double, price: Double, volume: Double): String =
        formatQuantity(double, false)

    override fun formatRate(double: Double): String =
        format(double, 8, RoundingMode.HALF_UP)

    override fun formatRoundUp(decimal: BigDecimal): String =
        format(decimal, 0, RoundingMode.UP)

    /**
     * Zero is written with no decimals, and any other value with eight.
     */
    override fun formatQuantity(double: Double, isBTC: Boolean): String =
        if (double.isNaN()) ""
        else format(double, if (double == 0.0) 0 else 8, RoundingMode.HALF_UP) + ((if (isBTC) " BTC" else ""))

    override fun formatPrice(double: Double): String =
        format(double, 8, RoundingMode.HALF_UP)

    override fun formatTotal(double: Double, isIncludeBTC: Boolean): String =
        format(double, 3, RoundingMode.HALF_UP) + (if (isIncludeBTC) " BTC" else "")

    // No decimals when the reference value is below 10, three otherwise
    override fun formatByReference(double: Double, reference: Double?): String =
        format(double, if (reference != null && reference < 10.0) 0 else 3, RoundingMode.HALF_UP)

    override fun fixedDecimalPlaces(double: Double): Int = 0

    /**
     * Gives the same place count that formatQuantity uses.
     */
    override fun decimalPlaces(double: Double): Int = if (double == 0.0) 0 else 8

    override fun formatPrice(decimal: BigDecimal): String =
        formatPrice(decimal.toDouble())

    override fun formatRoundDown(decimal: BigDecimal): String =
        format(decimal, 0, RoundingMode.DOWN)

    override fun formatRate(decimal: BigDecimal): String =
        formatRate(decimal.toDouble())

    override fun formatQuantity(decimal: BigDecimal): String =
        formatQuantity(decimal.toDouble(), false)
}
