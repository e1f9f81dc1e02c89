package com.torlavia.stockplus.model.response.simulated_investment

import com.google.gson.annotations.SerializedName

/**
 * 잔고 정보 리스트
 */
data class Balance(
    // 계좌 정보
    @SerializedName("accountList")
    var accountList: List<Account>? = null
)
