package com.torlavia.stockplus.core.model.quotation.trading.trends

import o.mergeTransportInfo

/**
 * Every field is mapped by the name given in its mergeTransportInfo annotation, so renaming a
 * property is safe only if the annotation string stays the same. The four bid and ask totals may
 * be null, but the two net totals are always present.
 */
data class TradingTrendsInvestorOverall(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "code")
    val code: String,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "type")
    val type: String,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "date")
    val date: String,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "accBidPrice")
    val accBidPrice: TradingTrendsInvestorData?,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "accBidVolume")
    val accBidVolume: TradingTrendsInvestorData?,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "accAskPrice")
    val accAskPrice: TradingTrendsInvestorData?,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "accAskVolume")
    val accAskVolume: TradingTrendsInvestorData?,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "accNetBidPrice")
    val accNetBidPrice: TradingTrendsInvestorData,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "accNetBidVolume")
    val accNetBidVolume: TradingTrendsInvestorData
) {
    /**
     * Not a constructor parameter, so it is left out of equals, hashCode, copy and toString, and
     * it starts null after decoding until set.
     */
    var enumMarket: TradingTrendsInvestorMarket? = null
}
