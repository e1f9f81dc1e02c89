package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.response.ChartAnalysisResponse
import com.torlavia.stockplus.model.response.DateRecommendationResponse
import com.torlavia.stockplus.network.param.ChartCandleType

/**
 * Both getChartAnalysis overloads share one path; the second sends candle_type as raw text and
 * adds a required is_real flag, and returns a wrapped Data instead of the full response.
 */
interface ChartApi {

    /**
     * auth_token defaults to TimeProvider.authToken(), evaluated on each call that omits it, so
     * callers normally pass only code, candle type and pattern length.
     */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "/api/chart_analysis")
    suspend fun getChartAnalysis(
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "code") code: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "candle_type") candleType: ChartCandleType,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "pattern_length") patternLength: Int,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "is_cur") isCur: Int = 0,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "auth_token") provider: String = TimeProvider.authToken()
    ): ChartAnalysisResponse

    @accessgetParent(isCompatVectorFromResourcesEnabled = "/api/chart_analysis")
    suspend fun getChartAnalysis(
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "code") code: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "candle_type") candleType: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "pattern_length") patternLength: Int,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "is_real") isReal: Int,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "is_cur") isCur: Int = 0,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "auth_token") provider: String = TimeProvider.authToken()
    ): StockResponseWrapper<ChartAnalysisResponse.Data>

    /**
     * Same query names as chart analysis without is_cur or is_real.
     */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "/api/date_recommendation")
    suspend fun getDateRecommendation(
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "code") code: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "candle_type") candleType: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "pattern_length") patternLength: Int,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "auth_token") provider: String = TimeProvider.authToken()
    ): DateRecommendationResponse
}
