package com.torlavia.stockplus.model.response.simulated_investment

import com.google.gson.annotations.SerializedName

/**
 * 잔고 관련 계좌
 */
data class Account(
    // 계좌번호
    @SerializedName("accountNum")
    var accountNum: String? = null,
    // 보유종목
    @SerializedName("holdStockList")
    var holdStockList: List<HoldStock>? = null
)
