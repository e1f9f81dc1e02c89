package o

import app.formatQuotationPrice
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.text.DecimalFormat
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.pow

object NumberFormatter {
    /** The value with two decimals, grouped (the forex rates); a leading "+" on a rise when [withSign]. */
    fun Double.format(withSign: Boolean): String = (if (withSign && this > 0) "+" else "") + formatDecimal(this, 2)

    /** The value rounded to [scale] decimals with [mode]. */
    fun Double.round(scale: Int, mode: java.math.RoundingMode): Double =
        java.math.BigDecimal.valueOf(this).setScale(scale, mode).toDouble()


    /**
     * A volume with [decimals] fraction digits, with a "+" before a positive one when [withSign];
     * [abbreviated] and [mask] are the caller's options the plain text does not use.
     */
    @JvmStatic
    fun formatVolume(volume: Number, decimals: Int, withSign: Boolean, abbreviated: Boolean, mask: Int): String =
        (if (withSign && volume.toDouble() > 0) "+" else "") + o.formatVolume(volume, decimals)

    private val formatCache = HashMap<Int, DecimalFormat>()

    /**
     * 250,000,000 gives "2.5억". The thresholds are strict, so exactly 100,000,000 falls to the 만
     * branch as "10,000만".
     */
    fun formatLargeAmount(value: Double): String {
        return if (abs(value) > 1_000_000_000_000.0) {
            val jo = value / 1_000_000_000_000.0
            // One decimal while under 1,000 units, otherwise none.
            val fractionDigits = if (abs(jo) < 1_000.0) 1 else 0
            "${formatDecimal(jo, fractionDigits)}조"
        } else if (abs(value) > 100_000_000.0) {
            val jo = value / 100_000_000.0
            val fractionDigits = if (abs(jo) < 1_000.0) 1 else 0
            "${formatDecimal(jo, fractionDigits)}억"
        } else {
            val jo = value / 10_000.0
            val fractionDigits = if (abs(jo) < 1_000.0) 1 else 0
            "${formatDecimal(jo, fractionDigits)}만"
        }
    }

    /**
     * 금액(원)을 조/억 단위 문자열로 변환
     * @param amount 원 단위 금액
     * @return formatted amount text
     */
    @JvmStatic
    fun formatAmount(amount: Long): String {
        val sum =
            Math.rint(amount.toDouble() / 100_000_000) // 100,000,000 = 1억, 천만 단위에서 반올림
        // 1,234,560,000,000 rounds to 12,346억, giving "1조 2,346억". Amounts under 0.5억 yield an
        // empty string.
        val jo = (sum / 10_000.0).toLong()
        val eok = sum % 10_000 // 조 단위 미만의 억
        val result = StringBuilder()
        if (jo >= 1) {
            result.append(formatDecimal(jo.toDouble(), 0))
            result.append("조")
        }
        if (eok > 0) {
            if (result.isNotEmpty()) result.append(" ")
            result.append(formatDecimal(eok, 0))
            result.append("억")
        }
        return result.toString()
    }

    fun formatRate(rate: Double): String {
        val percent = rate * 100
        val value = abs(percent)
        val text: String
        if (value >= 1000) {
            text = formatDecimal(percent, 0)
        } else if (value >= 100) {
            text = formatDecimal(percent, 1)
        } else {
            text = formatDecimal(percent, 2)
        }
        // The minus sign comes from the formatting. Zero gets no sign.
        val sign = if (rate > 0) "+" else ""
        return "$sign$text%"
    }

    fun formatWon(price: Double): String {
        if (price >= 1) {
            return formatDecimal(price, 0) + "원"
        } else {
            // Values below 1 keep Double's own text, without grouping or rounding.
            return price.toString() + "원"
        }
    }

    @JvmStatic
    fun formatDecimal(value: Double, fractionDigits: Int): String {
        val format = getFormat(fractionDigits)
        val text: String
        if (fractionDigits > 0) {
            val divisor = 10.0.pow(fractionDigits.toDouble()).toFloat().toDouble()
            // Rounds half-even via rint, so 0.125 with 2 digits gives "0.12".
            val divided = Math.rint(value * divisor) / divisor
            text = format.format(divided)
        } else {
            val rounded = Math.rint(value)
            text = format.format(rounded)
        }
        // Keeps the minus when a small negative rounds to zero, so -0.3 with 0 digits gives "-0".
        if (value<0 && !text.startsWith("-")){
            return "-$text"
        }
        return text
    }

    @JvmStatic
    fun getFormat(fractionDigits: Int): DecimalFormat {
        val cached = formatCache[fractionDigits]
        if (cached != null) {
            // Cached formats are handed out as clones because DecimalFormat is mutable.
            return cached.clone() as DecimalFormat
        }

        val pattern = StringBuilder("###,##0")
        if (fractionDigits > 0) {
            pattern.append(".")
            for (i in 0 until fractionDigits) {
                pattern.append("0")
            }
        }
        val format = DecimalFormat(pattern.toString())
        formatCache[fractionDigits] = format
        return format
    }

    /** The formatters of a detail page's asset (its market's price and volume rules). */
    class Factory private constructor() {
        fun create(symbol: common.DetailSymbol): common.AssetPriceFormatter =
            common.StockPriceFormatter(symbol.exchangeCountry)

        companion object {
            @JvmStatic
            val instance = Factory()
        }
    }

    // The same formatting under the names other callers use (they import this object as
    // NumberFormats / NumberFormatter from common).
    @JvmStatic
    fun format(value: Number, fractionDigits: Int): String = formatDecimal(value.toDouble(), fractionDigits)

    /** A whole number, with no fraction digits. */
    fun format(value: Number): String = format(value, 0)

    @JvmStatic
    fun formatNumber(value: Number, fractionDigits: Int): String = formatDecimal(value.toDouble(), fractionDigits)

    @JvmStatic
    fun formatCount(value: Number, fractionDigits: Int): String = formatDecimal(value.toDouble(), fractionDigits)

    @JvmStatic
    fun formatPrice(price: Double, country: ExchangeCountry, type: QuotationType): String =
        price.formatQuotationPrice(country, type)

    /** A stock's price in the way the country writes it. */
    @JvmStatic
    fun formatPrice(price: Double, country: ExchangeCountry): String = formatPrice(price, country, QuotationType.Stock)

    const val MAX_DIGITS = 8
}
