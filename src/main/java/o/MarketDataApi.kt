package o

import com.torlavia.stockplus.network.entities.quotation.CandleResponse

import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday as HolidayResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 시장 데이터 API를 정의하는 인터페이스입니다.
 */
interface MarketDataApi {

    /**
     *  캔들 데이터 불러오는 방법
     * @param type 캔들 종류
     * @param code 주식 번호
     * @param count 캔들 개수
     * @param from 시작 날짜
     * @param to 끝 날짜
     * @return 캔들 데이터
     */
    @GET("/v1/arrays/candles/{type}")
    suspend fun getCandles(
        @Path(value = "type", encoded = true) type: String,
        @Query(value = "code")    code: String,
        @Query(value = "count")   count: String,
        @Query(value = "from")    from: String,
        @Query(value = "to")      to: String
    ): CandleResponse

    /**
     * 특정 주식의 체결내역 불러오기
     * @param shortCode 주식 번호
     * @param count 체결 데이터 개수
     * @return 체결 데이터
     */
    @GET("/v1/ticks/arrays/trades")
    suspend fun getTrades(
        @Query("shortCode")   shortCode: String,
        @Query("count")   count: String
    ): JsonObject

    /**
     * 종목 코드 목록의 최근 시세
     */
    @GET("v1/recent/securities")
    suspend fun getRecentSecurities(
        @Query("codes") codes: String
    ): List<RecentStockData>

    /**
     * 현재 체결 정보
     */
    @GET("v1/gboard/trades")
    suspend fun getGboardTrades(
        @Query("codes") codes: String,
        @Query("gboard") gboard: String
    ): JsonArray

    /**
     *  국가별 공휴일 조회
     * @param exchangeCountry 거래소 국가
     * @param date 기준일자
     */
    @GET("v1/business_date/holiday")
    suspend fun getHoliday(
        @Query("exchangeCountry") exchangeCountry:String,
        @Query("date") date:String
    ): HolidayResponse


}
