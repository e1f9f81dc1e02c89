package common

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.util.upbit.ConversionCurrency
import realtime.Ticker

/**
 * Converts prices of a crypto market quoted in [quoteCurrency] into [target], by the live price
 * of the [target]-[quoteCurrency] market (e.g. KRW-BTC for a BTC market shown in won).
 */
class CurrencyConverter private constructor(
    val quoteCurrency: String,
    val target: ConversionCurrency,
) {
    /** The market whose price is the rate. */
    val rateCode: String get() = "${target.displayName}-$quoteCurrency"

    /** Codes to subscribe to so that the rate keeps coming. */
    fun requiredCodes(): Set<String> = setOf(rateCode)

    /** The rate this tick carries: its price when it is of the rate market, else null. */
    fun rateFor(ticker: Ticker): Double? =
        if (ticker.code == rateCode && ticker.tradePrice > 0.0) ticker.tradePrice else null

    companion object {
        /** A converter for [master], or null when its prices are already in [target]. */
        fun create(master: CrixMaster, target: ConversionCurrency): CurrencyConverter? {
            val quote = master.quoteCurrencyCode
            if (quote.isEmpty() || target == ConversionCurrency.UNKNOWN || quote == target.displayName) return null
            return CurrencyConverter(quote, target)
        }
    }
}
