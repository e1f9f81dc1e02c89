package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import realtime.ExchangeItemDetail
import realtime.IndexDetail

/** The kind of market a stock's details belong to. */
enum class StockMarket {
    DOMESTIC,
    OVERSEAS,
    INDEX,
    EXCHANGE,
    UNKNOWN;

    companion object {
        fun from(detail: StockDetail): StockMarket = when (detail) {
            is IndexDetail -> INDEX
            is ExchangeStock, is ExchangeItemDetail -> EXCHANGE
            else -> when (ExchangeCountryLookup.find(detail)) {
                null, ExchangeCountry.UNKNOWN -> UNKNOWN
                ExchangeCountry.KOREA -> DOMESTIC
                else -> OVERSEAS
            }
        }
    }
}
