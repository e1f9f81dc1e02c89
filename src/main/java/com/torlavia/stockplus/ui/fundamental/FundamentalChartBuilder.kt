/*
 * Merges three date-keyed series into one chart bundle, keeping only dates present in all three so
 * the series line up point for point. Each series is filtered to those dates, sorted by its key,
 * converted to floats and passed through toPriceList, and the raw values also become ChartSummary
 * rows with fixed labels.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.ChartSummary

/**
 * 차트 번들 빌더
 */
internal class FundamentalChartBuilder(
    private val priceMap: Map<String, Double>,
    private val indexMap: Map<String, Double>,
    private val candleMap: Map<String, Double>,
) {
    fun build(): FundamentalDetailViewModel.ChartBundle {
        // Example: price dates {a,b,c}, index {b,c} and candle {c,d} leave only {c}; an empty
        // intersection makes every list in the bundle empty.
        val commonDates = priceMap.keys
            .intersect(indexMap.keys)
            .intersect(candleMap.keys)
        val sortedPriceMap = priceMap.filter { it.key in commonDates }
        val incomeDateData = sortedPriceMap.toList()
            .sortedBy { it.first }
            .map { it.second.toFloat() }
        val incomePoints = FundamentalDetailViewModel.toPriceList(incomeDateData)
        val sortedIndexMap = indexMap.filter { it.key in commonDates }
        val sectorIndexDateData = sortedIndexMap.toList()
            .sortedBy { it.first }
            .map { it.second.toFloat() }
        val sectorIndexPoints = FundamentalDetailViewModel.toPriceList(sectorIndexDateData)
        val sortedCandleMap = candleMap.filter { it.key in commonDates }
        val candleDateData = sortedCandleMap.toList()
            .sortedBy { it.first }
            .map { it.second.toFloat() }
        val candlePoints = FundamentalDetailViewModel.toPriceList(candleDateData)
        return FundamentalDetailViewModel.ChartBundle(
            cachedDates = commonDates.sorted(),
            incomeData = incomePoints,
            incomeChartData = incomeDateData.map {
                ChartSummary("업종", it.toDouble(), 1, "", Change.EVEN)
            },
            sectorData = sectorIndexPoints,
            sectorChartData = sectorIndexDateData.map {
                ChartSummary("코스피", it.toDouble(), 1, "", Change.EVEN)
            },
            stockData = candlePoints,
            chartData = candleDateData.map {
                ChartSummary("주가", it.toDouble(), 0, "원", Change.EVEN)
            },
        )
    }
}
