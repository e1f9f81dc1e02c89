/*
 * Declares Retrofit endpoints for membership data: profit-king histories and badges, investment
 * levels with a refresh call and paged histories, and event metadata. Every call is a suspend
 * function, so callers run it from a coroutine.
 */
package app

import com.torlavia.stockplus.core.model.membership.EventsMetaResponse
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingBadgeResponse
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingHistoryResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelHistoriesResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshResultResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelResultResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Response as ApiResponse

interface MembershipApi {

    /**
     * lastKey is nullable, and Retrofit omits a null query parameter, so passing null sends no
     * lastKey at all.
     */
    @GET("membership/v1/profit-kings/histories")
    suspend fun getProfitKingHistory(
        @Query("profitKingKey") profitKingKey: String,
        @Query("spUid") spUid: String,
        @Query("lastKey") lastKey: String?
    ): ProfitKingHistoryResponse

    @GET("membership/v1/profit-kings/badges")
    suspend fun getProfitKingBadge(
        @Query("spUid") spUid: String?
    ): ProfitKingBadgeResponse

    @GET(value = "membership/v1/investment-levels/me")
    suspend fun getInvestmentLevelMe(): InvestmentLevelResultResponse

    @GET(value = "membership/v1/investment-levels/refresh-result")
    suspend fun getInvestmentLevelRefreshResult(): InvestmentLevelRefreshResultResponse

    @GET(value = "membership/v1/investment-levels")
    suspend fun getInvestmentLevels(
        @Query(value = "spUid") spUid: String?,
    ): InvestmentLevelResultResponse

    /**
     * Returns the raw Response with no body, so a non-2xx status does not throw and the caller
     * must check it. The other calls here throw on an error status.
     */
    @POST(value = "membership/v1/investment-levels/refresh")
    suspend fun refreshInvestmentLevels(): ApiResponse<Unit>

    /**
     * Each list element is sent as its own eventKeys query parameter.
     */
    @GET(value = "membership/events/meta")
    suspend fun getEventsMeta(
        @Query(value = "eventKeys") eventKeys: List<String>
    ): EventsMetaResponse

    @GET(value = "membership/v1/investment-levels/histories")
    suspend fun getInvestmentLevelHistories(
        @Query(value = "size") size: Int,
        @Query(value = "lastKey") lastKey: Long?
    ): InvestmentLevelHistoriesResponse
}
