package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import javax.inject.Inject
import o.AIChartAnalysisResponse
import o.StockPlusApi

/** Reads the AI chart analysis (the chart-recommendation tags and their stocks) of the current mining. */
class AIChartAnalysisUseCase @Inject constructor(
    private val api: StockPlusApi,
) {
    suspend fun fetchAnalysis(): StockResponseWrapper<AIChartAnalysisResponse?> = api.getAIChartAnalysis()
}
