package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.response.ChartAnalysisResponse
import com.torlavia.stockplus.model.response.DateRecommendationResponse
import com.torlavia.stockplus.model.response.TrendsChangeTypesStatistics
import com.torlavia.stockplus.network.param.ChartCandleType
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both getChartAnalysis overloads share one path; the second sends candle_type as raw text and
 * adds a required is_real flag, and returns a wrapped Data instead of the full response.
 */
interface ChartApi {

    /**
     * auth_token defaults to TimeProvider.getAccessToken(), evaluated on each call that omits it, so
     * callers normally pass only code, candle type and pattern length.
     */
    @GET("/api/chart_analysis")
    suspend fun getChartAnalysis(
        @Query("code") code: String,
        @Query("candle_type") candleType: ChartCandleType,
        @Query("pattern_length") patternLength: Int,
        @Query("is_cur") isCur: Int = 0,
        @Query("auth_token") provider: String = TimeProvider.getAccessToken()
    ): ChartAnalysisResponse

    @GET("/api/chart_analysis")
    suspend fun getChartAnalysis(
        @Query("code") code: String,
        @Query("candle_type") candleType: String,
        @Query("pattern_length") patternLength: Int,
        @Query("is_real") isReal: Int,
        @Query("is_cur") isCur: Int = 0,
        @Query("auth_token") provider: String = TimeProvider.getAccessToken()
    ): StockResponseWrapper<ChartAnalysisResponse.Data>

    /** The analysis of [code] over [patternLength] candles, as the AI chart-analysis detail asks for it. */
    suspend fun fetchChartAnalysis(code: String, candleType: ChartCandleType, patternLength: Int): ChartAnalysisResponse =
        getChartAnalysis(code, candleType, patternLength)

    /**
     * Same query names as chart analysis without is_cur or is_real.
     */
    @GET("/api/date_recommendation")
    suspend fun getDateRecommendation(
        @Query("code") code: String,
        @Query("candle_type") candleType: String,
        @Query("pattern_length") patternLength: Int,
        @Query("auth_token") provider: String = TimeProvider.getAccessToken()
    ): DateRecommendationResponse

    /** A market's ("kospi"/"kosdaq") counts of rising, falling and limit-moving stocks. */
    @GET("v13/trends/change_types_statistics")
    suspend fun getTrendsChangeTypesStatistics(@Query("market") market: String?): StockResponseWrapper<TrendsChangeTypesStatistics?>
}
