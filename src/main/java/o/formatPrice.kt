package o

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.ExchangeCountry

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * A price as the quote screens show it: grouped thousands, with the decimals of the market (a
 * stock takes its country's decimal places, an index, forex or future rate two, a crypto price
 * more when it is small).
 */
fun formatPrice(value: Double, country: ExchangeCountry, quotationType: QuotationType): String {
    val decimals = when (quotationType) {
        QuotationType.Stock -> country.defaultDecimalPlace.coerceAtLeast(0)
        QuotationType.Index, QuotationType.Forex, QuotationType.Future -> 2
        QuotationType.Crix -> if (Math.abs(value) >= 100.0) 0 else 4
    }
    val format = DecimalFormat(if (decimals == 0) "#,##0" else "#,##0." + "0".repeat(decimals))
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(value)
}

@JvmName("formatPriceOf")
fun Double.formatPrice(
    country: ExchangeCountry = ExchangeCountry.KOREA,
    quotationType: QuotationType = QuotationType.Stock,
): String = formatPrice(this, country, quotationType)

/** A change in price, without its sign: the screens show the direction with the change's arrow and colour. */
fun Double.formatChangePrice(country: ExchangeCountry, quotationType: QuotationType): String =
    formatPrice(Math.abs(this), country, quotationType)

/** A price that arrives as text; text that is no number is shown as it is. */
fun String.formatPrice(): String = toDoubleOrNull()?.formatPrice() ?: this
