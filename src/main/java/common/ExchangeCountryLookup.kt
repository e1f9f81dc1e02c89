package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import realtime.StockItemDetail

/** The exchange country of a stock's details; null for details that carry none (indices, exchange items). */
object ExchangeCountryLookup {

    fun find(detail: StockDetail): ExchangeCountry? = when (detail) {
        is RankedStock -> detail.exchangeCountry
        is StockItemDetail -> detail.exchangeCountry
        else -> null
    }
}
