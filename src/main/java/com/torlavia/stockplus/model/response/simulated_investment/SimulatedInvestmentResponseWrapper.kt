package com.torlavia.stockplus.model.response.simulated_investment

import o.mergeTransportInfo

/**
 * Only data has no default and is a val; the payload is read from the "value" key, not "data".
 */
data class SimulatedInvestmentResponseWrapper<T>(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "result")
    var result: Boolean = false,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "message")
    var message: String? = null,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "value")
    val data: T
)
