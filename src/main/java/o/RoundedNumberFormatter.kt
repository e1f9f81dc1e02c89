/*
 * Formats numbers as strings by rounding through roundToString, as a NumberRounder. Some
 * BigDecimal overloads convert to Double and pass to the Double overloads, while the truncated and
 * up variants round the BigDecimal directly. Only the flag and scaled variants use config.scale,
 * with zero forced to scale 0; the rest round half-up to scale 0.
 */
package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry

import java.math.BigDecimal
import java.math.RoundingMode

class RoundedNumberFormatter(private val config: ScaleConfig) : NumberRounder {
    override fun formatWithFlag(value: BigDecimal): String = formatWithFlag(value.toDouble(), false)
    /**
     * RoundingMode.DOWN cuts toward zero, so 2.7 and -2.7 give scale-0 values 2 and -2.
     */
    override fun formatTruncated(value: BigDecimal): String = roundToString(value, 0, RoundingMode.DOWN)
    override fun formatDefault(value: BigDecimal): String = formatDefault(value.toDouble())
    override fun formatHalfUp(value: BigDecimal): String = formatHalfUp(value.toDouble())
    override fun formatBetween(min: BigDecimal, max: BigDecimal, country: ExchangeCountry?): String = super.formatBetween(min, max, country)
    /**
     * RoundingMode.UP rounds away from zero, so 2.1 and -2.1 give scale-0 values 3 and -3.
     */
    override fun formatUp(value: BigDecimal): String = roundToString(value, 0, RoundingMode.UP)

    // Zero always uses scale 0; any other value uses the configured scale, or 0 when none is set.
    override fun scaleOf(value: Double): Int =
        if (value == 0.0) 0 else config.scale?.toInt() ?: 0

    /**
     * The flag has no effect; 0.0 still takes scale 0 even when config.scale is set.
     */
    override fun formatWithFlag(value: Double, flag: Boolean): String =
        roundToString(value, if (value == 0.0) 0 else config.scale?.toInt() ?: 0, RoundingMode.HALF_UP)


    override fun formatHalfUp(value: Double): String = roundToString(value, 0, RoundingMode.HALF_UP)
    override fun formatDefault(value: Double): String =
        roundToString(value, 0, RoundingMode.HALF_UP)

    override fun formatScaled(value: Double, flag: Boolean): String =
        roundToString(value, if (value == 0.0) 0 else config.scale?.toInt() ?: 0, RoundingMode.HALF_UP)

    /**
     * threshold, factor and suffix are not used, so the result matches formatHalfUp.
     */
    override fun formatWithSuffix(
        value: Double,
        threshold: Double,
        factor: Double,
        suffix: String
    ): String = roundToString(value, 0, RoundingMode.HALF_UP)

    override fun formatWithBound(value: Double, bound: Double?): String = roundToString(value, 0, RoundingMode.HALF_UP)

    override fun formatWithFlag(value: Double, low: Double, high: Double): String = formatWithFlag(value, false)
    override fun formatWithFlag(value: Double): String = formatWithFlag(value, false)
    /**
     * Always 0, unlike scaleOf, which can return the configured scale.
     */
    override fun defaultScale(value: Double): Int = 0

}
