package com.torlavia.stockplus.model.response.simulated_investment

import com.google.gson.annotations.SerializedName

/**
 * 잔고 관련 계좌 정보
 */
data class AccountInfo (
    // 계좌번호
    @SerializedName("accountNum")
    var accountNum: String? = null,
    // 추정자산
    @SerializedName("estimatedAsset")
    var estimatedAsset: Long = 0,
    // 주간기준자산
    @SerializedName("weeklyBaseAsset")
    var weeklyBaseAsset: Long = 0,
    // 주간입금
    @SerializedName("weeklyInput")
    var weeklyInput: Long = 0,
    // 주간손익
    @SerializedName("weeklyProfit")
    var weeklyProfit: Long = 0,
    // 주간손익율
    @SerializedName("weeklyProfitRate")
    var weeklyProfitRate: Double = 0.0,
    // 총 매수금액
    @SerializedName("totalBuy")
    var totalBuy: Long = 0,
    // 총 평가금액(총 매수금액 + 평가손익)
    @SerializedName("totalEvaluation")
    var totalEvaluation: Long = 0,
    // 평가손익
    @SerializedName("totalProfit")
    var totalProfit: Long = 0,
    // 총손익율
    @SerializedName("totalProfitRate")
    var totalProfitRate: Double = 0.0,
    @SerializedName("balanceCount")
    var balanceCount: Long = 0
)
