/*
 * Holds one ranking entry read by Gson from the JSON keys named in the annotations.
 */
package com.torlavia.stockplus.model.response.simulated_investment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and fields
 * missing from the JSON keep these defaults.
 */
data class RankData(
    @field:SerializedName("rank")
    var rank: Int = 0,
    @field:SerializedName("nickName")
    var nickName: String = "",
    @field:SerializedName("profitRate")
    var profitRate: Double = 0.0,
    @field:SerializedName("estimatedAsset")
    var estimatedAsset: Long = 0,
    @field:SerializedName("profit")
    var profit: Long = 0
)
