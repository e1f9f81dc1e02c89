package com.torlavia.stockplus.model.response.simulated_investment

import o.mergeTransportInfo

/**
 * 잔고 관련 계좌 정보
 */
data class AccountInfo (
    // 계좌번호
    @mergeTransportInfo(ProtoBufTypeBuilder = "accountNum")
    var accountNum: String? = null,
    // 추정자산
    @mergeTransportInfo(ProtoBufTypeBuilder = "estimatedAsset")
    var estimatedAsset: Long = 0,
    // 주간기준자산
    @mergeTransportInfo(ProtoBufTypeBuilder = "weeklyBaseAsset")
    var weeklyBaseAsset: Long = 0,
    // 주간입금
    @mergeTransportInfo(ProtoBufTypeBuilder = "weeklyInput")
    var weeklyInput: Long = 0,
    // 주간손익
    @mergeTransportInfo(ProtoBufTypeBuilder = "weeklyProfit")
    var weeklyProfit: Long = 0,
    // 주간손익율
    @mergeTransportInfo(ProtoBufTypeBuilder = "weeklyProfitRate")
    var weeklyProfitRate: Double = 0.0,
    // 총 매수금액
    @mergeTransportInfo(ProtoBufTypeBuilder = "totalBuy")
    var totalBuy: Long = 0,
    // 총 평가금액(총 매수금액 + 평가손익)
    @mergeTransportInfo(ProtoBufTypeBuilder = "totalEvaluation")
    var totalEvaluation: Long = 0,
    // 평가손익
    @mergeTransportInfo(ProtoBufTypeBuilder = "totalProfit")
    var totalProfit: Long = 0,
    // 총손익율
    @mergeTransportInfo(ProtoBufTypeBuilder = "totalProfitRate")
    var totalProfitRate: Double = 0.0,
    @mergeTransportInfo(ProtoBufTypeBuilder = "balanceCount")
    var balanceCount: Long = 0
)
