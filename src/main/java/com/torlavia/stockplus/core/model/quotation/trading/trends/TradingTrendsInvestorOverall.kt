package com.torlavia.stockplus.core.model.quotation.trading.trends

import com.google.gson.annotations.SerializedName

/**
 * Every field is mapped by the name given in its SerializedName annotation, so renaming a
 * property is safe only if the annotation string stays the same. The four bid and ask totals may
 * be null, but the two net totals are always present.
 */
data class TradingTrendsInvestorOverall(
    @field:SerializedName("code")
    val code: String,

    @field:SerializedName("type")
    val type: String,

    @field:SerializedName("date")
    val date: String,

    @field:SerializedName("accBidPrice")
    val accBidPrice: TradingTrendsInvestorData?,

    @field:SerializedName("accBidVolume")
    val accBidVolume: TradingTrendsInvestorData?,

    @field:SerializedName("accAskPrice")
    val accAskPrice: TradingTrendsInvestorData?,

    @field:SerializedName("accAskVolume")
    val accAskVolume: TradingTrendsInvestorData?,

    @field:SerializedName("accNetBidPrice")
    val accNetBidPrice: TradingTrendsInvestorData,

    @field:SerializedName("accNetBidVolume")
    val accNetBidVolume: TradingTrendsInvestorData
) {
    /**
     * Not a constructor parameter, so it is left out of equals, hashCode, copy and toString, and
     * it starts null after decoding until set.
     */
    var enumMarket: TradingTrendsInvestorMarket? = null
}
