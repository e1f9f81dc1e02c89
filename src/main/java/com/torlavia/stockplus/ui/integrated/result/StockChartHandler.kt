package com.torlavia.stockplus.ui.integrated.result

import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod
import o.ChartEventListener

interface StockChartHandler {
    /**
     * The listener is passed with each call rather than held by the handler.
     */
    fun onCrosshairState(state: CrosshairState, eventListener: ChartEventListener)

    fun onChartPeriod(period: SearchResultStockChartPeriod, eventListener: ChartEventListener)

    enum class CrosshairState {
        SHOW, HIDE
    }
}
