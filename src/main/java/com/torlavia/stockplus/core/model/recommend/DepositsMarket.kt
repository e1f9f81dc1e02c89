package com.torlavia.stockplus.core.model.recommend

import o.mergeTransportInfo

/**
 * Wraps a single Deposit under a data key matching the response nesting.
 */
data class DepositsMarket(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    val data: Data,
) {
    data class Data(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "deposit")
        val deposit: Deposit,
    )
}
