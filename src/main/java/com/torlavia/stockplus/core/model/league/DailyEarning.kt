/*
 * Gson-mapped rate for one date string; absent keys fall back to an empty string and zero.
 */
package com.torlavia.stockplus.core.model.league

import com.google.gson.annotations.SerializedName

data class DailyEarning(
    @JvmField
    @SerializedName("date") var date: String = "",
    @JvmField
    @SerializedName("rate") var rate: Double = 0.0
)
