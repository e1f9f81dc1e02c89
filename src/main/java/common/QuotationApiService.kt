package common

import com.torlavia.stockplus.core.model.quotation.RecentForex
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday
import com.torlavia.stockplus.core.model.realtime.RecentFuture
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit service for the quotation backend's day trades, recent quotes, credits and holidays. */
interface QuotationApiService {
    /** Day trades by code; codes is one joined string. */
    @GET("v1/day/trades")
    suspend fun getStockDayTrades(
        @Query("codes") codes: String,
        @Query("count") count: Int,
    ): Map<String, List<StockDayTrade>>

    @GET("v1/forex/recent")
    suspend fun getRecentForexes(@Query("codes") codes: String): List<RecentForex>

    @GET("v1/future/recent")
    suspend fun getRecentFutures(@Query("codes") codes: String): List<RecentFuture>

    @GET("v1/credits")
    suspend fun getDailyCredits(
        @Query("key") key: String,
        @Query("type") creditType: String,
        @Query("code") code: String,
    ): List<DailyCredit>

    @GET("v1/short_selling")
    suspend fun fetchDailyShortSelling(
        @Query("code") code: String,
        @Query("type") type: String,
    ): List<DailyShortSelling>

    /** A null date asks for today. */
    @GET("v1/business_date/holiday")
    suspend fun fetchHoliday(
        @Query("exchangeCountry") exchangeCountry: String,
        @Query("date") date: String? = null,
    ): BusinessDateHoliday
}
