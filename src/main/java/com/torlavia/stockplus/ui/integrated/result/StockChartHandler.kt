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

    companion object {
        /**
         * A handler for a screen that only follows the picked period (the total tab): each period
         * tap goes to [onPeriod]; the crosshair is left to the chart.
         */
        operator fun invoke(onPeriod: (SearchResultStockChartPeriod) -> Unit): StockChartHandler =
            object : StockChartHandler {
                override fun onCrosshairState(state: CrosshairState, eventListener: ChartEventListener) {}

                override fun onChartPeriod(period: SearchResultStockChartPeriod, eventListener: ChartEventListener) =
                    onPeriod(period)
            }
    }
}
