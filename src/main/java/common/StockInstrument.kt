package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * A stock as the chart analysis weighs it: whether its trading is suspended and the country it is
 * listed in (a delayed US quote blocks minute-chart analysis).
 */
interface StockInstrument : Instrument {
    val isTradingSuspended: Boolean

    fun exchangeCountry(): ExchangeCountry
}
