package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** The exchange country a stock's prices are written for. */
object ExchangeCountryResolver {
    @JvmStatic
    fun resolve(info: StockInfo): ExchangeCountry = info.exchangeCountry()
}
