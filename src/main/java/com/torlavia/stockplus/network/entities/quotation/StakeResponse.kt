/*
 * Holds one shareholder's stake, mapped from JSON by the SerializedName keys; of its fields, only
 * groupSize and the one-year rate change are nullable.
 */
package com.torlavia.stockplus.network.entities.quotation

import com.google.gson.annotations.SerializedName

data class StakeResponse(
    // 주주명
    @SerializedName("representName")
    val representName: String,
    @SerializedName("groupSize")
    val groupSize: Int?,
    @SerializedName("shareRate1YearChange")
    val shareRate1YearChange: Double?,
    // 보유지분율(%)
    @SerializedName("sharesRate")
    val sharesRate: Double,
    // 보유주식수
    @SerializedName("sharesCount")
    val sharesCount: Long
)
