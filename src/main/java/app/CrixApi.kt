/*
 * Declares Retrofit suspend GET endpoints for crypto market data: candles by type and interval,
 * daily candles, trade ticks, candle lines, recent quotes by code list, trends, and master data.
 * Calls return parsed lists or single response objects. Most endpoints append a nonce query that
 * defaults to System.currentTimeMillis(), so its value is taken at each call. The two master calls
 * take a full URL through @Url instead of a relative path. getCrixMasters has no nonce, while
 * getCrixMasterTimestamp does.
 */
package app

import com.torlavia.android.stock.model.CryptoSortType
import com.torlavia.stockplus.core.database.asset.entity.CrixMasterEntity
import com.torlavia.stockplus.core.model.quotation.candle.CrixCandleLinesResponse
import com.torlavia.stockplus.model.data.CrixCandle
import com.torlavia.stockplus.model.data.CrixMasterTimestamp
import com.torlavia.stockplus.model.data.CrixTradesDays
import com.torlavia.stockplus.model.data.CrixTradesTicks
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The two getCrixCandles overloads differ only in whether an interval path segment follows the
 * type. Candle and daily calls default convertingPriceUnit to "KRW". Leaving count, to or cursor
 * null omits that query parameter from the request. getCrixRecent sends all requested codes in one
 * codes string.
 */
interface CrixApi {
    /**
     * Crix 캔들 조회 (타입, 간격 지정)
     */
    @GET("/v1/crix/candles/{type}/{interval}")
    suspend fun getCrixCandles(
        @Path("type") type: String,
        @Path("interval") interval: Int,
        @Query("code") code: String,
        @Query("count") count: Int? = null,
        @Query("to") to: String? = null,
        @Query("convertingPriceUnit") convertingPriceUnit: String = "KRW",
        @Query("nonce") nonce: Long = System.currentTimeMillis(),
    ): List<CrixCandle>

    /**
     * Crix 일별 캔들 조회
     */
    @GET("/v1/crix/candles/days")
    suspend fun getCrixTradesDays(
        @Query("code") code: String,
        @Query("count") count: Int? = null,
        @Query("to") to: String? = null,
        @Query("convertingPriceUnit") convertingPriceUnit: String = "KRW",
        @Query("nonce") nonce: Long = System.currentTimeMillis(),
    ): List<CrixTradesDays>

    /**
     * Crix 캔들 조회 (타입 지정)
     */
    @GET("/v1/crix/candles/{type}")
    suspend fun getCrixCandles(
        @Path("type") type: String,
        @Query("code") code: String,
        @Query("count") count: Int? = null,
        @Query("to") to: String? = null,
        @Query("convertingPriceUnit") convertingPriceUnit: String = "KRW",
        @Query("nonce") nonce: Long = System.currentTimeMillis(),
    ): List<CrixCandle>

    /**
     * Crix 체결 틱 조회
     */
    @GET("/v1/crix/trades/ticks")
    suspend fun getCrixTradesTicks(
        @Query("code") code: String,
        @Query("count") count: Int? = null,
        @Query("cursor") cursor: Long? = null,
        @Query("nonce") nonce: Long = System.currentTimeMillis(),
    ): List<CrixTradesTicks>

    /**
     * Crix 캔들 라인 조회
     */
    @GET("/v1/crix/candles/lines")
    suspend fun getCrixCandleLines(
        @Query("code") code: String
    ): CrixCandleLinesResponse

    /**
     * Crix 마스터 테이블 timestamp (전체 URL 지정)
     */
    @GET
    suspend fun getCrixMasterTimestamp(
        @Url url: String,
        @Query("nonce") nonce: Long = System.currentTimeMillis()
    ): CrixMasterTimestamp

    /**
     * Crix 마스터 목록 (전체 URL 지정)
     */
    @GET
    suspend fun getCrixMasters(
        @Url url: String
    ): List<CrixMasterEntity>

    /**
     * 코드 목록에 대한 Crix recent 조회
     */
    @GET("/v1/crix/recent")
    suspend fun getCrixRecent(
        @Query("codes") codes: String,
    ): List<CrixRecentData>

    /**
     * Crix 트렌드
     */
    @GET("/v1/crix/trends/{type}")
    suspend fun getCrixTrends(
        @Path("type") type: CryptoSortType,
        @Query("quoteCurrencyCode") quoteCurrencyCode: String,
        @Query("includeNonactive") includeNonactive: Boolean,
    ): List<CrixTrendItem>
}
