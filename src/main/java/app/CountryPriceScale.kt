package app

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.CryptoPriceFormatter
import common.ForexPriceFormatter
import common.IndexPriceFormatter
import common.StockPriceFormatter

/**
 * The fraction digits a price is printed with, by the country it is listed in and the kind of
 * quotation, as the price formatters of package common count them.
 */
object CountryPriceScale {
    /** A stock price of [country]: its default decimal places, four for a US price below 1. */
    @JvmStatic
    fun priceScale(country: ExchangeCountry, value: Double): Int =
        if (value == 0.0) country.defaultDecimalPlace else StockPriceFormatter(country).fractionDigits(value)

    /** A quotation of [type]: stocks by [priceScale], indices and rates two digits, coins by size. */
    @JvmStatic
    fun quotationScale(country: ExchangeCountry, value: Double, type: QuotationType): Int = when (type) {
        QuotationType.Stock -> priceScale(country, value)
        QuotationType.Index -> IndexPriceFormatter.fractionDigits(value)
        QuotationType.Forex -> ForexPriceFormatter.fractionDigits(value)
        QuotationType.Crix -> CryptoPriceFormatter.fractionDigits(value)
        QuotationType.Future -> priceScale(country, value)
    }
}
