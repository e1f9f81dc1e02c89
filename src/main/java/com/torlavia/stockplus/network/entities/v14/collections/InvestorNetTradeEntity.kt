/*
 * Gson model of one stock's investor net trade, pairing its name and code with Long trade value
 * and volume.
 */
package com.torlavia.stockplus.network.entities.v14.collections

import com.google.gson.annotations.SerializedName

data class InvestorNetTradeEntity(
    @SerializedName("share_name") val shareName: String,
    @SerializedName("shorten_code") val shortenCode: String,
    @SerializedName("trade_value") val tradeValue: Long,
    @SerializedName("trade_volume") val tradeVolume: Long
)
