package com.torlavia.stockplus.model.response.simulated_investment

import o.mergeTransportInfo

/**
 * 잔고 관련 보유종목
 */
data class HoldStock(
    // 종목코드
    @mergeTransportInfo(ProtoBufTypeBuilder = "shortCode")
    var shortCode: String? = null,
    // 매수금액 (평균단가)
    @mergeTransportInfo(ProtoBufTypeBuilder = "buyPrice")
    var buyPrice: Long = 0,
    // 잔고수량
    @mergeTransportInfo(ProtoBufTypeBuilder = "quantity")
    var quantity: Long = 0
)
