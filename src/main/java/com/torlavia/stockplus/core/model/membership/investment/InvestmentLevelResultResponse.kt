package com.torlavia.stockplus.core.model.membership.investment

import o.mergeTransportInfo

data class InvestmentLevelResultResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    val data: Data
) {
    /**
     * userInvestmentLevel is nullable, so callers must handle a response whose data carries no
     * level result.
     */
    data class Data(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "userInvestmentLevel")
        val userInvestmentLevel: InvestmentLevelResult?
    )
}
