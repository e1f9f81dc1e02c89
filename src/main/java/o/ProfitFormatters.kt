package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import common.AssetPriceFormatter
import common.Quote
import common.StockPriceFormatter
import common.TickerQuote
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

// The profit calculators' names for the app's price formatters, and the few forms they call.

typealias ValueFormatter = AssetPriceFormatter

typealias MoneyFormatter = AssetPriceFormatter

typealias CountryFormatter = StockPriceFormatter

typealias CountryMoneyFormatter = StockPriceFormatter

/** The formatter of [holding]'s market: its country's stock prices (Korea for a domestic holding). */
fun AssetPriceFormatter.Factory.create(holding: Holding): AssetPriceFormatter =
    StockPriceFormatter(if (holding is OverseasHolding) holding.country else ExchangeCountry.KOREA)

fun AssetPriceFormatter.formatPrice(value: BigDecimal): String = formatPrice(value.toDouble())

/** [value] rounded with [mode] to [digits] fraction digits, grouped. */
fun AssetPriceFormatter.format(value: BigDecimal, digits: Int, mode: RoundingMode): String =
    value.formatScaled(digits, mode)

/** A rate in percent, rounded with [mode] to [digits] fraction digits (the % sign is the caller's). */
fun AssetPriceFormatter.formatRate(value: BigDecimal, digits: Int, mode: RoundingMode): String =
    format(value, digits, mode)

/** The amount grouped by thousands with exactly [scale] fraction digits (rounded half up). */
fun BigDecimal.formatWithScale(scale: Int): String {
    val pattern = if (scale > 0) "#,##0." + "0".repeat(scale) else "#,##0"
    return DecimalFormat(pattern).format(setScale(scale, RoundingMode.HALF_UP))
}

/** The change an amount shows: up when positive, down when negative. */
fun Change.Companion.from(amount: BigDecimal): Change = Change.fromAmount(amount)

/** The code a quote is for: a ticker's market, a stock's symbol. */
val Quote.conversionCode: String?
    get() = when (this) {
        is TickerQuote -> marketCode
        is StockQuote -> symbol
        else -> null
    }

/** The quote's last price (NaN for a kind of quote that carries none). */
val Quote.conversionPrice: Double
    get() = when (this) {
        is TickerQuote -> tradePrice
        is StockQuote -> price
        else -> Double.NaN
    }
