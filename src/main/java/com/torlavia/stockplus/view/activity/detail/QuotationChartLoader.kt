package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.core.model.stock.Stock
import common.ChartData
import common.IntradayChart
import common.QuotationRepository

/**
 * The detail screen's chart: the stock's intraday chart from the quotation repository (each call
 * reads anew, so an update is a fresh read); a chart that can't be read is an empty one.
 */
class QuotationChartLoader(private val quotation: QuotationRepository) : ChartLoader {
    override suspend fun load(stock: Stock, isUpdate: Boolean): ChartData =
        quotation.getIntradayChartByCode(stock.shortCode, stock.market) ?: IntradayChart(emptyList(), null)
}
