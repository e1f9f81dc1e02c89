package com.torlavia.stockplus.core.model.quotation.trading.trends

import o.mergeTransportInfo

/**
 * Both amount and volume are required, and each is a TradingTrendsInvestorData. The date and time
 * strings sit alongside a separate Long timestamp.
 */
data class TradingTrendsInvestorTime(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "code")
    val code: String,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "date")
    val date: String,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "time")
    val time: String,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
    val timestamp: Long,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "amount")
    val amount: TradingTrendsInvestorData,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "volume")
    val volume: TradingTrendsInvestorData
)
