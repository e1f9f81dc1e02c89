/*
 * Holds one interval of trading figures for institution, individual and foreign investors: average
 * buy and sell prices, accumulated net volumes and their ratios, with JSON keys mapped through
 * Gson's SerializedName. The four derived properties read only the price fields and recompute on
 * each access, so they always match the constructor values.
 */
package com.torlavia.stockplus.core.model.leadinvestor

import kotlin.math.max
import kotlin.math.min
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a JSON key that is absent leaves an empty string, 0 or 0.0 in
 * place.
 */
data class InvestorInterval(
    @SerializedName("date") val date: String = "",
    @SerializedName("dayCount") val dayCount: Int = 0,
    @SerializedName("from") val from: String = "",
    @SerializedName("to") val to: String = "",
    @SerializedName("institutionAverageBuyPrice") val institutionAverageBuyPrice: Double = 0.0,
    @SerializedName("individualAverageBuyPrice") val individualAverageBuyPrice: Double = 0.0,
    @SerializedName("foreignAverageBuyPrice") val foreignAverageBuyPrice: Double = 0.0,
    @SerializedName("institutionAverageSellPrice") val institutionAverageSellPrice: Double = 0.0,
    @SerializedName("individualAverageSellPrice") val individualAverageSellPrice: Double = 0.0,
    @SerializedName("foreignAverageSellPrice") val foreignAverageSellPrice: Double = 0.0,
    @SerializedName("institutionAccNetVolume") val institutionAccNetVolume: Long = 0L,
    @SerializedName("individualAccNetVolume") val individualAccNetVolume: Long = 0L,
    @SerializedName("foreignAccNetVolume") val foreignAccNetVolume: Long = 0L,
    @SerializedName("institutionAccNetVolumeRatio") val institutionAccNetVolumeRatio: Double = 0.0,
    @SerializedName("individualAccNetVolumeRatio") val individualAccNetVolumeRatio: Double = 0.0,
    @SerializedName("foreignAccNetVolumeRatio") val foreignAccNetVolumeRatio: Double = 0.0

) {
    val maxAverageBuyPrice: Double
        get() {
            // Nested max picks the largest of the three buy averages, for example 1200.0 from
            // 1150.0, 1200.0 and 1180.0.
            return max(institutionAverageBuyPrice, max(foreignAverageBuyPrice, individualAverageBuyPrice))
        }

    val minAverageBuyPrice: Double
        get() {
            // A group whose price stays at its 0.0 default wins here, so 0.0, 1200.0 and 1150.0
            // give 0.0.
            return min(institutionAverageBuyPrice, min(foreignAverageBuyPrice, individualAverageBuyPrice))
        }

    val maxAverageSellPrice: Double
        get() {
            // Same three-way max over the sell averages, so NaN in any of them makes the result
            // NaN.
            return max(institutionAverageSellPrice, max(foreignAverageSellPrice, individualAverageSellPrice))
        }

    val minAverageSellPrice: Double
        get() {
            // Like the buy minimum, a 0.0 default sell price becomes the minimum.
            return min(institutionAverageSellPrice, min(foreignAverageSellPrice, individualAverageSellPrice))
        }
}
