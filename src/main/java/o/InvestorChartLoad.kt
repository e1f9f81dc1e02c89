package o

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel

/**
 * Loads the investor chart's next older daily page of [source], from [code] (the time the chart
 * reached), and puts it before the page the chart holds. A failed load leaves the chart as it is;
 * an empty page ends the paging.
 */
internal suspend fun loadInvestorChart(viewModel: InvestorViewModel, source: MarketInfo, code: String) {
    val repository = viewModel.tradingRepo
    val page = if (source.isDomestic) {
        // Only the KOSPI and KOSDAQ index codes have an investor chart.
        val market = when (source.companyCode) {
            "KRD020020008" -> TradingTrendsInvestorMarket.KOSPI
            "KRD020040006" -> TradingTrendsInvestorMarket.KOSDAQ
            else -> null
        } ?: return
        repository.getInvestorCandleTrends(market, null, code)
    } else {
        repository.getStockCandles(TradingTrendsRequest(code = source.companyCode.orEmpty(), name = source.market), null, code)
    } ?: return
    val state = viewModel.chartState.value
    val current = state.trends ?: return
    viewModel.chartState.value = state.copy(
        trends = if (page.values.isEmpty()) {
            // Nothing older: the chart keeps its points, and no paging key is left.
            current.copy(lastTime = null)
        } else {
            current.copy(values = page.values + current.values, lastTime = page.lastTime)
        }
    )
}
