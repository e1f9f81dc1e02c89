/*
 * Declares two Retrofit GET calls that send the auth token and the group id as query parameters
 * and return a BasketResponseWrapper. Both are suspend functions, so they must be called from a
 * coroutine.
 */
package o

import com.torlavia.stockplus.network.entities.basket.BasketResponseWrapper
import retrofit2.http.HTTP as Endpoint
import retrofit2.http.Query as Param

interface BasketApi {
    @Endpoint(
        method = "GET", path = "/api/v1/stock_analysis/chk"
    )
    suspend fun checkStockAnalysis(
        @Param("auth_token") token: String,
        @Param("group_id") groupId: Long
    ): BasketResponseWrapper<Boolean>

    @Endpoint(
        method = "GET", path = "/api/v1/user/token/share"
    )
    suspend fun shareUserToken(
        @Param("auth_token") token: String,
        @Param("group_id") groupId: Long
    ): BasketResponseWrapper<String>
}
