package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** A stock listed on an exchange: the exchange's country, and whether the stock is excluded from its market. */
interface ExchangeStockItem : StockItem {
    fun exchangeCountry(): ExchangeCountry?

    val isExcluded: Boolean
}
