/*
 * Gson model holding five integer counts read from snake_case keys, ordered from upper-limit hits
 * through rise, even and fall down to lower-limit hits.
 */
package com.torlavia.stockplus.model.response

import com.google.gson.annotations.SerializedName

data class TrendsChangeTypesStatistics(
    @SerializedName("upper_limit_count")
    val upperLimitCount: Int,
    @SerializedName("rise_count")
    val riseCount: Int,
    @SerializedName("even_count")
    val evenCount: Int,
    @SerializedName("fall_count")
    val fallCount: Int,
    @SerializedName("lower_limit_count")
    val lowerLimitCount: Int,
)
