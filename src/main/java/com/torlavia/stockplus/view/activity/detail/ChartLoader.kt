package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.core.model.stock.Stock
import common.ChartData

/**
 * Loads a stock's chart data for the detail screen (isUpdate: a refresh of the chart shown).
 */
interface ChartLoader {
    suspend fun load(stock: Stock, isUpdate: Boolean): ChartData
}
