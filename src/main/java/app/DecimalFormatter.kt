/*
 * Formats market numbers with fixed precision. Prices get two fraction digits unless the value is
 * exactly zero, while integers, amounts, quotes and referenced values get none. BigDecimal inputs
 * are converted to Double and routed through the Double methods. The exceptions are formatRoundUp
 * and formatRoundDown, which use formatDecimal. formatRounded, formatDecimal and formatForCountry
 * call the MarketNumberFormatter defaults via super.
 */
package app

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.math.BigDecimal
import java.math.RoundingMode
import o.MarketNumberFormatter

object DecimalFormatter : MarketNumberFormatter {
    override fun formatInteger(value: Double): String {
        return formatNumber(value, 0)
    }

    /**
     * For example, 0.0 gives 0 digits and 12.5 gives 2.
     */
    override fun priceFractionDigits(value: Double): Int {
        return if (value == 0.0) 0 else 2
    }

    /**
     * The flag is ignored. The zero check repeats priceFractionDigits, so changing one rule means
     * changing both.
     */
    override fun formatPrice(value: Double, flag: Boolean): String {
        val digit = if (value == 0.0) 0 else 2

        return formatNumber(value, digit)
    }

    override fun amountFractionDigits(value: Double): Int {
        return 0
    }

    override fun formatPriceValue(value: Double): String {
        return formatPrice(value, false)
    }

    override fun formatRounded(value: Double, scale: Int, mode: RoundingMode): String {
        return super<MarketNumberFormatter>.formatRounded(value, scale, mode)
    }

    /**
     * Only value is formatted; both other arguments are ignored.
     */
    override fun formatPriceInRange(value: Double, value1: Double, value2: Double): String {
        return formatPrice(value, false)
    }

    override fun formatDecimalPrice(decimal: BigDecimal): String {
        return formatPrice(decimal.toDouble(), false)
    }

    override fun formatDecimalInteger(decimal: BigDecimal): String {
        return formatInteger(decimal.toDouble())
    }

    /**
     * UP rounds away from zero at scale 0: 1.2 gives 2 and -1.2 gives -2.
     */
    override fun formatRoundUp(decimal: BigDecimal): String {
        return formatDecimal(decimal, 0, RoundingMode.UP)
    }

    /**
     * DOWN truncates toward zero: 1.8 gives 1 and -1.8 gives -1.
     */
    override fun formatRoundDown(decimal: BigDecimal): String {
        return formatDecimal(decimal, 0, RoundingMode.DOWN)
    }

    override fun formatForCountry(decimal: BigDecimal, decimal1: BigDecimal, country: ExchangeCountry): String {
        return super<MarketNumberFormatter>.formatForCountry(decimal, decimal1, country)
    }

    override fun formatAmount(value: Double, flag: Boolean): String {
        return formatNumber(value, 0)
    }

    /**
     * Only value is used; the two other numbers and the text are ignored.
     */
    override fun formatQuote(value: Double, value1: Double, value2: Double, text: String): String {
        return formatNumber(value, 0)
    }

    override fun formatHalfUp(value: Double): String {
        // HALF_UP at scale 0 turns 2.5 into 3 and 2.4 into 2.
        return this.formatRounded(value, 0, RoundingMode.HALF_UP)
    }

    override fun formatDecimalHalfUp(decimal: BigDecimal): String {
        return formatHalfUp(decimal.toDouble())
    }

    override fun formatWithReference(value: Double, value1: Double?): String {
        return formatNumber(value, 0)
    }

    override fun formatDecimal(decimal: BigDecimal, scale: Int, mode: RoundingMode): String {
        return super<MarketNumberFormatter>.formatDecimal(decimal, scale, mode)
    }
}
