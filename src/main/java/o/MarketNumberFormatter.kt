package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * A market's number formatter (won prices, crypto quantities, decimal prices): each formatter
 * gives its own decimal places ([scaleOf], [largeScale], the fraction digits) and overrides the
 * texts it shows differently. Every text is the value with thousands separators and its decimal
 * places, rounded as named; NaN gives an empty text.
 */
interface MarketNumberFormatter {

    /** The value's decimal places; none unless the formatter says otherwise. */
    fun scaleOf(value: Double): Int = 0

    /** The decimal places of a sum whose largest part is [maxValue]. */
    fun largeScale(maxValue: Double): Int = 0

    fun priceFractionDigits(value: Double): Int = scaleOf(value)

    fun amountFractionDigits(value: Double): Int = 0

    fun fixedDecimalPlaces(double: Double): Int = 0

    fun decimalPlaces(double: Double): Int = scaleOf(double)

    fun format(value: Double, scale: Int, mode: RoundingMode): String =
        if (value.isNaN() || value.isInfinite()) "" else format(BigDecimal.valueOf(value), scale, mode)

    fun format(value: BigDecimal, scale: Int, mode: RoundingMode): String {
        val places = scale.coerceAtLeast(0)
        val pattern = if (places == 0) "#,##0" else "#,##0." + "0".repeat(places)
        return DecimalFormat(pattern).format(value.setScale(places, mode))
    }

    fun formatNumber(value: Double, fractionDigits: Int): String = format(value, fractionDigits, RoundingMode.HALF_UP)

    fun formatRounded(value: Double, scale: Int, mode: RoundingMode): String = format(value, scale, mode)

    fun formatDecimal(decimal: BigDecimal, scale: Int, mode: RoundingMode): String = format(decimal, scale, mode)

    fun formatWon(amount: BigDecimal): String = formatWon(amount.toDouble())

    fun formatWon(amount: Double): String = formatWon(amount, false)

    fun formatWon(value: Double, suffixKrw: Boolean): String =
        if (value.isNaN()) "" else format(value, scaleOf(value), RoundingMode.HALF_UP) + if (suffixKrw) " KRW" else ""

    fun formatScaledByMin(target: Double, valMin: Double, valMax: Double): String =
        format(target, scaleOf(valMin), RoundingMode.HALF_UP)

    fun formatFloor(target: BigDecimal): String = format(target, 0, RoundingMode.FLOOR)

    fun formatUp(target: BigDecimal): String = format(target, 0, RoundingMode.UP)

    fun formatRoundUp(decimal: BigDecimal): String = format(decimal, 0, RoundingMode.UP)

    fun formatRoundDown(decimal: BigDecimal): String = format(decimal, 0, RoundingMode.DOWN)

    fun formatFull(value: Double): String = format(value, scaleOf(value), RoundingMode.HALF_UP)

    fun formatFull(value: BigDecimal): String = formatFull(value.toDouble())

    fun formatCompact(value: Double): String = formatFull(value)

    fun formatCompact(value: BigDecimal): String = formatCompact(value.toDouble())

    fun formatSum(value1: Double, value2: Double, maxValue: Double, type: String?): String =
        "${format(value1 + value2, largeScale(maxValue), RoundingMode.HALF_UP)} ${type ?: ""}".trim()

    fun formatMillions(value: Double, withWon: Boolean): String =
        format(value / 1_000_000.0, 0, RoundingMode.HALF_UP) + "백만" + if (withWon) "원" else ""

    fun formatByReference(value: Double, reference: Double?): String =
        format(value, if (reference != null && reference < 10.0) 0 else 3, RoundingMode.HALF_UP)

    fun formatWithReference(value: Double, value1: Double?): String = formatByReference(value, value1)

    fun formatInteger(value: Double): String = format(value, 0, RoundingMode.HALF_UP)

    fun formatDecimalInteger(decimal: BigDecimal): String = formatInteger(decimal.toDouble())

    fun formatHalfUp(value: Double): String = format(value, 0, RoundingMode.HALF_UP)

    fun formatDecimalHalfUp(decimal: BigDecimal): String = formatHalfUp(decimal.toDouble())

    fun formatPrice(double: Double): String = formatPrice(double, false)

    fun formatPrice(value: Double, flag: Boolean): String =
        format(value, priceFractionDigits(value), RoundingMode.HALF_UP)

    fun formatPrice(decimal: BigDecimal): String = formatPrice(decimal.toDouble())

    fun formatPriceValue(value: Double): String = formatPrice(value, false)

    fun formatPriceInRange(value: Double, value1: Double, value2: Double): String = formatPrice(value, false)

    fun formatDecimalPrice(decimal: BigDecimal): String = formatPrice(decimal.toDouble(), false)

    /** A price of [country] as its stock prices are shown. */
    fun formatForCountry(decimal: BigDecimal, decimal1: BigDecimal, country: ExchangeCountry): String =
        common.formatValue(decimal.toDouble(), country)

    fun formatAmount(value: Double, flag: Boolean): String =
        format(value, amountFractionDigits(value), RoundingMode.HALF_UP)

    fun formatQuote(value: Double, value1: Double, value2: Double, text: String): String = formatPrice(value, false)

    fun formatQuantity(double: Double): String = formatQuantity(double, false)

    fun formatQuantity(double: Double, isBTC: Boolean): String =
        format(double, decimalPlaces(double), RoundingMode.HALF_UP)

    fun formatQuantity(decimal: BigDecimal): String = formatQuantity(decimal.toDouble())

    fun formatOrderQuantity(double: Double, price: Double, volume: Double): String = formatQuantity(double)

    fun formatTotal(double: Double, isIncludeBTC: Boolean): String = format(double, 3, RoundingMode.HALF_UP)

    fun formatRate(double: Double): String = format(double, 2, RoundingMode.HALF_UP)

    fun formatRate(decimal: BigDecimal): String = formatRate(decimal.toDouble())
}
