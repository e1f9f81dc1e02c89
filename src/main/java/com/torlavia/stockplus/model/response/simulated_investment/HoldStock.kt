package com.torlavia.stockplus.model.response.simulated_investment

import com.google.gson.annotations.SerializedName

/**
 * 잔고 관련 보유종목
 */
data class HoldStock(
    // 종목코드
    @SerializedName("shortCode")
    var shortCode: String? = null,
    // 매수금액 (평균단가)
    @SerializedName("buyPrice")
    var buyPrice: Long = 0,
    // 잔고수량
    @SerializedName("quantity")
    var quantity: Long = 0
)
