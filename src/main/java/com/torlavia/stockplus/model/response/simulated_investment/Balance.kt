package com.torlavia.stockplus.model.response.simulated_investment

import o.mergeTransportInfo

/**
 * 잔고 정보 리스트
 */
data class Balance(
    // 계좌 정보
    @mergeTransportInfo(ProtoBufTypeBuilder = "accountList")
    var accountList: List<Account>? = null
)
