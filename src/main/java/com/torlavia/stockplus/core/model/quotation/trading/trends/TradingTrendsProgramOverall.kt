package com.torlavia.stockplus.core.model.quotation.trading.trends

import com.google.gson.annotations.SerializedName

/** 프로그램 매매 종합: amount (거래대금) and volume (거래량), each split into profit and non-profit trades. */
data class TradingTrendsProgramOverall(
    @SerializedName("amount")
    val amount: Trade = Trade(),

    @SerializedName("volume")
    val volume: Trade = Trade()
) {
    data class Trade(
        @SerializedName("profit")
        val profit: Value = Value(),

        @SerializedName("nonProfit")
        val nonProfit: Value = Value()
    )

    data class Value(
        @SerializedName("sumBid")
        val sumBid: Double = 0.0,
        @SerializedName("sumAsk")
        val sumAsk: Double = 0.0,
        @SerializedName("trustBid")
        val trustBid: Double = 0.0,
        @SerializedName("trustAsk")
        val trustAsk: Double = 0.0,
        @SerializedName("principalBid")
        val principalBid: Double = 0.0,
        @SerializedName("principalAsk")
        val principalAsk: Double = 0.0
    )
}
