package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import kotlin.math.abs

/**
 * Prices of a stock listed in [country]: the country's default decimal places, four for a US
 * price below 1, none for zero.
 */
open class StockPriceFormatter(val country: ExchangeCountry) : ScaledPriceFormatter() {
    override fun fractionDigits(value: Double): Int = when {
        value == 0.0 -> 0
        country == ExchangeCountry.USA && abs(value) < 1.0 -> 4
        else -> country.defaultDecimalPlace
    }
}
