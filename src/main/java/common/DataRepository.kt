package common

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse
import com.torlavia.stockplus.model.data.fundamental.FactorsType
import com.torlavia.stockplus.model.data.fundamental.Fundamental
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel
import realtime.QuantApi

/**
 * The fundamental detail screen's stock data: the fundamentals, the latest scores, the factor
 * types and the momentum chart.
 */
class DataRepository @Injected constructor(
    private val quantApi: QuantApi,
) {
    /** The stock's fundamentals (diagnosis scores, comments and tags). */
    suspend fun getFundamental(code: String): Fundamental = quantApi.getFundamental(code)

    /** The latest scores of the stock of [tickerSymbol] (null when none came back). */
    suspend fun getScoreDetail(tickerSymbol: String): FundamentalsSummaryResponse.FundamentalSummary? =
        quantApi.getScores(tickerSymbol).data?.firstOrNull()

    /** Every factor type the diagnoses use. */
    suspend fun getFactorTypes(): List<FactorsType> = quantApi.getFactorsTypes()

    /**
     * The stock's momentum against its sector and the KOSPI. The tree holds no endpoint for it, so
     * the request fails naming itself.
     */
    suspend fun getMomentumChart(tickerSymbol: String): FundamentalDetailViewModel.MomentumChartViewState =
        throw UnsupportedOperationException("DataRepository.getMomentumChart: the momentum endpoint is not in the tree ($tickerSymbol)")
}
