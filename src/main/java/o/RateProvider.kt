package o

import com.torlavia.stockplus.util.upbit.ConversionCurrency
import common.Quote

/**
 * The exchange rate that turns a holding's amounts into the currency they are shown in, read from
 * the exchange-rate quote ([Quote.conversionPrice]: won per dollar).
 */
class RateProvider private constructor(private val inverse: Boolean) {

    /** The factor for [quote], or null while the quote carries no price. */
    fun rate(quote: Quote): Double? {
        val price = quote.conversionPrice
        if (price.isNaN() || price <= 0.0) return null
        return if (inverse) 1.0 / price else price
    }

    companion object {
        /** The provider for [holding] shown in [target]; null when no conversion is needed. */
        @JvmStatic
        fun create(holding: Holding, target: ConversionCurrency): RateProvider? {
            val dollars = holding is OverseasHolding && holding.country == com.torlavia.stockplus.core.model.master.ExchangeCountry.USA
            return when {
                dollars && target == ConversionCurrency.KRW -> RateProvider(inverse = false)
                !dollars && target == ConversionCurrency.USD -> RateProvider(inverse = true)
                else -> null
            }
        }
    }
}
