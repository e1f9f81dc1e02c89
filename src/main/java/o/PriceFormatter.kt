package o

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.min

object PriceFormatter : MarketNumberFormatter {

    /** The formatter for [target]'s prices: the search lists' assets are all quoted in won. */
    fun of(target: Any?): PriceFormatter = this

    /** The won amount, with the " KRW" suffix when [suffixKrw] (the converted prices of the trade rows). */
    fun format(value: Double, suffixKrw: Boolean): String = formatWon(value, suffixKrw)

    /** The price with its digits (the orderbook's price column; the currency is never appended here). */
    override fun formatPrice(price: Double, includeCurrency: Boolean): String = super.formatPrice(price, includeCurrency)

    /**
     * A quantity waiting in the orderbook, with the digits of its size; [exchangeRate] is the won
     * value of one unit, which the quantity's text does not include.
     */
    fun formatAmount(amount: Double, exchangeRate: Double?): String = formatQuantity(amount)

    // ───── 연관 함수 ─────

    /**
     * 금액(BigDecimal)을 유효 소수점 자리수로 반올림 하여 String 형태 원화 값으로 변환한다.
     *
     * @param amount BigDecimal 금액
     * @return String 원화값
     */
    /** [formatPrice] under the name the average-price sheet calls. */
    fun format(price: Double, country: ExchangeCountry, type: QuotationType): String = formatPrice(price, country, type)

    /** A quoted price the way the asset's country and quotation type write it. */
    fun formatPrice(price: Double, country: ExchangeCountry, type: QuotationType): String =
        NumberFormatter.formatPrice(price, country, type)

    override fun formatWon(amount: BigDecimal): String {
        // The amount goes through Double before formatting, so digits beyond Double precision are
        // lost before rounding.
        return formatWon(amount.toDouble(), false)
    }

    /**
     * 금액(double)을 유효 소수점 자리수로 반올림 하여 String 형태 원화 값으로 변환한다.
     *
     * @param amount double 금액
     * @return String 원화값
     */
    override fun formatWon(amount: Double): String = formatWon(amount, false)

    /**
     * 금액(double)을 유효 소수점 자리수로 반올림 하여 String 형태 원화 값으로 변환한다.
     * NaN 이면 빈 문자열을 반환한다.
     *
     * @param value double 금액
     * @param suffixKrw " KRW" 접미사를 붙일지 여부
     * @return String 원화값
     */
    override fun formatWon(value: Double, suffixKrw: Boolean): String {
        if (value.isNaN())
            return ""

        // NaN has returned above, so the scale is computed only for real or infinite values.
        val scale = scaleOf(value)
        val valueStr = format(value, scale, RoundingMode.HALF_UP)
        // The suffix is appended after rounding, so 1234.5 with the flag becomes "1235 KRW" (scale
        // 0 at 1000 and above).
        return "$valueStr${if (suffixKrw) " KRW" else ""}"
    }

    // ───── 연관 함수 ─────
    /**
     * 타겟 값을 min에 대응하는 유효숫자로 포맷.
     *
     * @param target 대상 값
     * @param valMin scale 연산값 min
     */
    override fun formatScaledByMin(target: Double, valMin: Double, valMax: Double): String {
        if (target.isNaN())
            return ""

        // The smaller of the two bounds sets the scale, so a range 0.5..2000 formats with 4
        // places. A zero target is always printed with no decimals.
        val decimalPlaces = if (target == 0.0) 0 else scaleOf(min(valMin, valMax))
        return format(target, decimalPlaces, RoundingMode.HALF_UP)
    }

    /**
     * 현재값을 소수점 없이 절삭한다.
     *
     * @param target 대상 값
     */
    override fun formatFloor(target: BigDecimal): String {
        return format(target, 0, RoundingMode.DOWN)
    }

    /**
     * 현재 값을 소수점 8자리로 반올림한다.
     */
    override fun formatFull(value: Double): String {
        return format(value, 8, RoundingMode.HALF_UP)
    }

    override fun formatFull(value: BigDecimal): String {
        return formatFull(value.toDouble())
    }

    /**
     * 현재 값을 소수점 8자리로 반올림한다.
     */
    override fun formatCompact(value: Double): String {
        return format(value, 8, RoundingMode.HALF_UP)
    }

    override fun formatCompact(value: BigDecimal): String {
        return formatCompact(value.toDouble())
    }

    /**
     * 현재 값을 소수점 없이 올림한다.
     */
    override fun formatUp(target: BigDecimal): String {
        return format(target, 0, RoundingMode.UP)
    }

    override fun formatSum(
        value1: Double,
        value2: Double,
        maxValue: Double,
        type: String?,
    ): String {
        val sum = value1 + value2
        return format(sum, largeScale(maxValue), RoundingMode.HALF_UP).let {
            "$it ${type ?: ""}".trim()
        }
    }

    /**
     * 금액을 백만 단위로 반올림하여 "백만" 단위 문자열로 변환한다.
     *
     * @param value 금액
     * @param withWon "원" 접미사를 붙일지 여부
     */
    override fun formatMillions(value: Double, withWon: Boolean): String {
        // The amount is divided first and then rounded half up to whole millions, e.g. 2_500_000
        // gives "3백만" and 1_400_000 gives "1백만".
        val valueStr = format(value / 1_000_000.0, 0, RoundingMode.HALF_UP)
        return "${valueStr}백만${if (withWon) "원" else ""}"
    }

    /**
     * 기준 값이 10 미만이면 소수점 없이, 그 외(기준 값이 없는 경우 포함)에는 소수점 3자리로 반올림한다.
     */
    override fun formatByReference(value: Double, reference: Double?): String {
        // Only a non-null reference below 10 removes the decimals. A null reference keeps 3
        // places.
        val scale = if (reference != null && reference < 10.0) 0 else 3
        return format(value, scale, RoundingMode.HALF_UP)
    }

    /**
     * 500,000 itself already takes 3 decimal places.
     */
    override fun largeScale(maxValue: Double) = if (maxValue >= 500_000.0) 3 else 0

    /**
     * 값(value)의 크기에 따라 유효 소수점 자리수(SignificantScale)를 계산한다.
     *
     * ──────────────────────────────────────────────
     * scale 규칙:
     * | 값의 범위 | scale |
     * |------------|--------|
     * | 0 또는 ≥ 1000 | 0 |
     * | ≥ 100 | 1 |
     * | ≥ 10  | 2 |
     * | ≥ 1   | 3 |
     * | ≥ 0.1 | 4 |
     * | ≥ 0.01 | 5 |
     * | ≥ 0.001 | 6 |
     * | ≥ 0.0001 | 7 |
     * | 그 외 | 8 |
     *
     * @param value 입력 값
     * @return SignificantScale 결과
     */
    override fun scaleOf(value: Double): Int {
        // Rounding uses magnitude, so a negative value gets the same decimal places as its
        // positive counterpart, e.g. -0.05 gives 5.
        val v = abs(value)
        return when {
            v == 0.0 || v >= 1_000.0 -> 0
            v >= 100.0 -> 1
            v >= 10.0 -> 2
            v >= 1.0 -> 3
            v >= (0.1) -> 4
            v >= (0.01) -> 5
            v >= (0.001) -> 6
            v >= (0.0001) -> 7
            else -> 8
        }
    }
}
