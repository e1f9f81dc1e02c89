package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData

/** The trading session a stock quote belongs to: -1 unknown, 0 the regular session, 1 the expected (auction) price. */
object MarketSession {
    fun indexOf(data: ShortRecentStockData, country: ExchangeCountry): Int = when {
        country == ExchangeCountry.UNKNOWN -> -1
        data.isExpected -> 1
        else -> 0
    }
}
