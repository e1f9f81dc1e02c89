/*
 * Formats numbers for display as grouped whole numbers, prices rounded to a per-country or
 * per-quotation decimal scale, Korean-unit money abbreviations and k/m counts. Most price helpers
 * round with roundTo first. They then format through a DecimalFormat chosen by precision and by
 * whether fraction digits are zero-padded. Those formats are cached in plain hash maps inside one
 * top-level instance that every caller shares.
 */
package app

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow

/**
 * These are top-level vars, so reassigning one changes every formatter that reads it, including
 * formatWhole and one branch of formatCount.
 */
public var wholeFormat: NumberFormat = DecimalFormat("###,###,###,###,###,###")
public var priceFormat: NumberFormat = DecimalFormat("###,###,###,###,###,##0.00")

public fun Long.formatWhole(): String = wholeFormat.format(this)

public fun Int.formatWhole(): String = wholeFormat.format(this)

// Rounds half away from zero to the given number of decimal places.
public fun Double.roundTo(decimalPlace: Int): Double {
    val negative = this < 0
    val abs = abs(this)
    // For decimalPlace 2 the multiplier is 100, so 1.234 becomes 123.4 before rounding.
    val multiplier = 10.0.pow(decimalPlace).toLong()
    val tmp = abs * multiplier
    // Rounding the absolute value and then restoring the sign gives, for -2.5 at 0 places,
    // Math.round(2.5) = 3 and so -3.0.
    return ((if (negative) -1 else 1) * Math.round(tmp).toDouble()) / multiplier
}

@Deprecated("")
private fun formatDouble(price: Double, precision: Int = 2, isAbs: Boolean = true, shouldMask: Boolean = true): String {
    // With isAbs true a negative price loses its sign before rounding; every public Double wrapper
    // passes false, so the sign is kept.
    val roundedParse: Double = (if (isAbs && price < 0) price * -1 else price).roundTo(precision)
    return cachedDecimalFormat(precision, shouldMask).format(roundedParse)
}

public fun Double.formatDoubleAt(precision: Int): String =
    formatDouble(this, precision, false)

/**
 * Fraction digits are optional here, so 1.5 at precision 2 prints "1.5" and 1.0 prints "1".
 */
fun Double.formatDoubleExplicit(precision: Int): String =
    formatDouble(this, precision, false, false)

/**
 * Converts to Double first, so digits beyond double precision are lost before formatting.
 */
public fun BigDecimal.formatDecimal(precision: Int): String = this.toDouble().formatDoubleAt(precision)

public fun Double.formatDoubleForKorea(): String =
    formatDouble(this, CountryPriceScale.priceScale(ExchangeCountry.KOREA, this), false)

public fun Double.formatDoubleForCountry(country: ExchangeCountry): String =
    formatDouble(this, CountryPriceScale.priceScale(country, this), false)

public fun Double.formatByCountry(country: ExchangeCountry): String {
    // Zero short-circuits to precision 0, so it prints "0" for every country.
    if (this == 0.0) {
        return formatDouble(this, 0, false)
    }
    return when (country) {
        // USA values below 1, negatives included, show four places, e.g. 0.5 gives "0.5000", while
        // 12.3 gives "12.30".
        ExchangeCountry.USA -> if (this < 1) formatDouble(this, 4, false) else formatDouble(this, 2, false)
        ExchangeCountry.SHANGHAI, ExchangeCountry.HONGKONG -> formatDouble(this, 3, false)
        else -> formatDouble(this, CountryPriceScale.priceScale(country, this), false)
    }
}

public fun Double.formatQuotation(country: ExchangeCountry, type: QuotationType): String =
    formatDouble(this, CountryPriceScale.quotationScale(country, this, type), false)

public fun Double.formatQuotationPrice(country: ExchangeCountry, quotationType: QuotationType): String =
    formatDouble(this, CountryPriceScale.quotationScale(country, this, quotationType), false)

/** A quotation price with the row's own decimal scale (the favourite edit list keeps one per asset). */
public fun Double.formatQuotationPrice(scale: Int, quotationType: QuotationType): String =
    formatDouble(this, scale, false)

/**
 * Gives the zero-padded format, e.g. precision 2 formats 1234.5 as "1,234.50".
 */
public fun decimalFormat(precision: Int): NumberFormat = cachedDecimalFormat(precision, true)

private fun cachedDecimalFormat(precision: Int, shouldMask: Boolean): NumberFormat {
    return if (shouldMask) DECIMAL_FORMAT_CACHES.getMaskedFormat(precision) else DECIMAL_FORMAT_CACHES.getRawFormat(
        precision
    )
}

private val DECIMAL_FORMAT_CACHES = GlobalCachedFormat()

private class GlobalCachedFormat {
    // Both maps are keyed by precision, one per padding style, so masked and raw patterns at the
    // same precision stay apart.
    private val zeroFormatCache = hashMapOf<Int, DecimalFormat>()
    private val hashFormatCache = hashMapOf<Int, DecimalFormat>()

    fun getMaskedFormat(precision: Int): NumberFormat {
        return getDecimalFormat(precision, zeroFormatCache)
    }

    fun getRawFormat(precision: Int): NumberFormat {
        return getDecimalFormat(precision, hashFormatCache, false)
    }

    // Masked formats pad fraction digits with "0", raw formats use optional "#" digits.
    private fun getDecimalFormat(
        precision: Int,
        targetMap: HashMap<Int, DecimalFormat>,
        shouldMask: Boolean = true,
    ): DecimalFormat {
        // A cache hit returns a clone, so the caller can change it without touching the shared
        // instance; the call that first builds a format returns the stored instance itself.
        targetMap[precision]?.let { return it.clone() as DecimalFormat }
        var pattern = "###,###,###,###,###,###,###,##0"
        // Precision 2 appends ".00" when masked or ".##" when raw, while zero or a negative
        // precision leaves a whole-number pattern.
        if (precision > 0) {
            pattern += "."
            (1..precision).forEach {
                pattern += if (shouldMask) "0" else "#"
            }
        }
        val new = DecimalFormat(pattern)
        targetMap[precision] = new
        return new
    }
}

// Abbreviates an amount with Korean units (만, 천만, 억, 조).
public fun Long.formatKoreanWon(): String = when {
    // This is the only branch that appends 원; zero and negative amounts both land here.
    this <= 0L -> "0원"
    // Floor-then-divide truncates to one decimal rather than rounding, e.g. 123_456 gives
    // floor(123.456) = 123, then 12.3, so "12.3만".
    this < 1_000_000 -> "${formatDouble(floor(this / 1000.0).div(10.0), 1, shouldMask = false)}만"
    // Counts whole 만 units, floored, and formats them with the Korean price scale.
    this < 10_000_000 -> "${floor(this / 10000.0).formatDoubleForKorea()}만"
    // For example, 12_345_678 gives floor(12.345678) = 12, then 1.2, so "1.2천만".
    this < 100_000_000 -> "${formatDouble(floor(this / 1_000_000.0).div(10.0), 1, shouldMask = false)}천만"
    // For example, 123_456_789 gives floor(12.3456789) = 12, then 1.2, so "1.2억".
    this < 1_000_000_000 -> "${formatDouble(floor(this / 10_000_000.0).div(10.0), 1, shouldMask = false)}억"
    // Whole 억 units are floored; amounts of 1조 and above fall to the 조 branch.
    this < 1_000_000_000_000 -> "${floor(this / 100_000_000.0).formatDoubleForKorea()}억"
    else -> "${floor(this / 1_000_000_000_000.0).formatDoubleForKorea()}조"
}

public fun Int.formatCount(): String {
    return DecimalFormat("#,###.#").apply {
        // DOWN truncates the single fraction digit, so 1_250 gives "1.2k", not "1.3k".
        roundingMode = RoundingMode.DOWN
    }.run trim@{
        // Counts below 1000, negatives included, print as is. Up to 100_000 one truncated decimal
        // of thousands is shown, e.g. 12_345 gives "12.3k". The 100k branch uses wholeFormat and
        // its default half-even rounding, so 123_456 gives "123k" and 999_600 gives "1,000k". From
        // a million up, 1_234_567 gives "1.2m".
        when {
            this@formatCount == 0 -> "0"
            (this@formatCount < 1000) -> "${this@formatCount}"
            (this@formatCount < 10000) -> "${this@trim.format((this@formatCount / 1000.0))}k"
            (this@formatCount < 100000) -> "${this@trim.format((this@formatCount / 1000.0))}k"
            (this@formatCount < 1000000) -> "${wholeFormat.format((this@formatCount / 1000.0))}k"
            else -> "${this@trim.format((this@formatCount / 1000000.0))}m"
        }
    }
}
