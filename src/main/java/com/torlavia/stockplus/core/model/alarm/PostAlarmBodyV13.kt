/*
 * Gson maps this class to a JSON object with shorten_code, source_price, target_price and memo
 * keys.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

/**
 * Only memo may be null, and by default Gson leaves null fields out when writing JSON.
 */
data class PostAlarmBodyV13(
    @field:SerializedName("shorten_code")
    val shortenCode: String,
    @field:SerializedName("source_price")
    val sourcePrice: Double,
    @field:SerializedName("target_price")
    val targetPrice: Double,
    @field:SerializedName("memo")
    val memo: String?
)
