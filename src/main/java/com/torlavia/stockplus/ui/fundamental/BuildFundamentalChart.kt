/*
 * Builds a FundamentalChart from one factor's dated values and the stock's previous closing
 * prices. Each series yields a moving average and one summary per point, and the factor values
 * also give the last, lowest and highest figures.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesResponse
import com.torlavia.stockplus.model.data.ChartSummary
import com.torlavia.stockplus.model.data.fundamental.FactorsType
import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorBaseData

internal fun buildFundamentalChart(
    fundamentalDetailViewModel: FundamentalDetailViewModel,
    stockCandlesResponse: StockCandlesResponse,
    i: Int,
    factorState: FundamentalDetailViewModel.FactorState,
    factorsType: FactorsType,
    list: List<FundamentalFactorBaseData>
): FundamentalDetailViewModel.FundamentalChart {
    // Names come from every factor in the state rather than from list, so their count can differ
    // from the number of points.
    val names = factorState.factors.map { it.readableName }
    val baseDates = list.map { it.baseDate }
    val values = list.map { it.value }
    val movingAverage = FundamentalDetailViewModel.movingAverage(values)
    // Closing prices come in the opposite order to the factor values
    val reversed = stockCandlesResponse.prevClosingPrices?.reversed() ?: emptyList()
    // Averaging the reversed prices keeps the price average in the same order as the factor
    // average; missing prices give empty price series.
    val priceMovingAverage = FundamentalDetailViewModel.movingAverage(reversed)
    // Every point is marked Change.EVEN, so no summary carries an up or down direction.
    val factorSummaries = values.map { d ->
        ChartSummary(factorsType.readableName, d, 1, "배", Change.EVEN)
    }
    val priceSummaries = reversed.map { d2 ->
        ChartSummary("주가", d2, 0, "원", Change.EVEN)
    }
    return FundamentalDetailViewModel.FundamentalChart(
        names,
        i,
        baseDates,
        movingAverage,
        factorSummaries,
        priceMovingAverage,
        priceSummaries,
        values.lastOrNull() ?: 0.0,
        values.minOrNull() ?: 0.0,
        values.maxOrNull() ?: 0.0
    )
}
