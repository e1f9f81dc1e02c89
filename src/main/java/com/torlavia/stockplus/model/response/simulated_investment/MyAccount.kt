package com.torlavia.stockplus.model.response.simulated_investment

import o.mergeTransportInfo

/**
 * Both fields are nullable with null defaults, so an absent nickname or account list stays null
 * rather than empty.
 */
data class MyAccount (
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "nickName")
    var nickName: String? = null,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "accountInfoList")
    var accountInfoList: List<AccountInfo>? = null
)
