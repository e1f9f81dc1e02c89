package com.torlavia.stockplus.model.response.simulated_investment

import o.mergeTransportInfo

/**
 * 잔고 관련 계좌
 */
data class Account(
    // 계좌번호
    @mergeTransportInfo(ProtoBufTypeBuilder = "accountNum")
    var accountNum: String? = null,
    // 보유종목
    @mergeTransportInfo(ProtoBufTypeBuilder = "holdStockList")
    var holdStockList: List<HoldStock>? = null
)
