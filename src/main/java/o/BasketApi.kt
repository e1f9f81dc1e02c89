package o

import com.torlavia.stockplus.network.entities.basket.BasketResponseWrapper

interface BasketApi {
    @Endpoint(
        path = "/api/v1/stock_analysis/chk"
    )
    suspend fun checkStockAnalysis(
        @Param(name = "auth_token") token: String,
        @Param(name = "group_id") groupId: Long
    ): BasketResponseWrapper<Boolean>

    @Endpoint(
        path = "/api/v1/user/token/share"
    )
    suspend fun shareUserToken(
        @Param(name = "auth_token") token: String,
        @Param(name = "group_id") groupId: Long
    ): BasketResponseWrapper<String>
}
