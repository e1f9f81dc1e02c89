package com.torlavia.stockplus.core.model.recommend

import com.google.gson.annotations.SerializedName

/**
 * Field names map to wire keys through SerializedName.
 */
data class Deposit(
    @field:SerializedName("market")
    val market: String,
    @field:SerializedName("remains")
    val remains: Int
)
