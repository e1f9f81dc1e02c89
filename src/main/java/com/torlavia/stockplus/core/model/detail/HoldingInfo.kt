/*
 * Carries the holding state of one favorite stock as Gson decodes it from JSON: its quantity,
 * standard price and calculation timestamps.
 */
package com.torlavia.stockplus.core.model.detail

import com.google.gson.annotations.SerializedName

data class HoldingInfo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("favorite_stock_id")
    val favoriteStockId: Long,
    @SerializedName("processing")
    val isProcessing: Boolean,
    @SerializedName("standard_price")
    val standardPrice: Double,
    @SerializedName("quantity_dec")
    val quantity: Double,
    @SerializedName("holding_from")
    val holdingFrom: String,
    @SerializedName("last_calc_started_at")
    val lastCalcStartedAt: String,
    @SerializedName("last_calc_finished_at")
    val lastCalcFinishedAt: String,
) {
    /** The purchase (standard) price in whole units, as the profit tables take it. */
    val buyPrice: Long
        get() = standardPrice.toLong()

    companion object {
        // empty() returns this one shared instance every time instead of null. It has zero ids and
        // amounts, a false flag and blank strings.
        private val EMPTY = HoldingInfo(0, 0, false, 0.0, 0.0, "", "", "")

        fun empty(): HoldingInfo {
            return EMPTY
        }
    }
}
