/*
 * Gson reads one alarm's JSON object into this class: its asset, key, memo and target price.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

/**
 * Memo and target price are nullable, so a JSON object may leave them out.
 */
data class DetailAlarm(
    @field:SerializedName("asset")
    val asset: Asset,
    @field:SerializedName("key")
    val key: String,
    @field:SerializedName("memo")
    val memo: String?,
    @field:SerializedName("target_price")
    val targetPrice: Double?
)
