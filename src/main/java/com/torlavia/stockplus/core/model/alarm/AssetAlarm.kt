/*
 * Pairs an AlarmAsset with one alarm's key, plus an optional memo, target price and elapsed-time
 * text, all read from JSON.
 */
package com.torlavia.stockplus.core.model.alarm

import com.google.gson.annotations.SerializedName

/**
 * Only asset and key are declared non-null.
 */
data class AssetAlarm(
    @field:SerializedName("asset")
    val asset: AlarmAsset,
    @field:SerializedName("elapsed_time_string")
    val elapsedTimeString: String?,
    @field:SerializedName("key")
    val key: String,
    @field:SerializedName("memo")
    val memo: String?,
    @field:SerializedName("target_price")
    val targetPrice: Double?,
)
