package app

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market

/** The market and exchange country the stock name formatter reads from a stock's master. */
object StockMarketResolver {
    @JvmStatic
    fun marketOf(master: StockMaster): Market = master.marketType

    @JvmStatic
    fun countryOf(master: StockMaster): ExchangeCountry = master.exchangeCountryType
}
