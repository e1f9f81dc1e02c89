package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** The chart setting of a stock: a foreign one shows its related index note. */
interface StockChartOption : ChartOption {
    fun getExchangeCountry(): ExchangeCountry
}
