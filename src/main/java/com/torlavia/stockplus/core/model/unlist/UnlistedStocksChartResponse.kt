/*
 * Gson fills this class from a chart reply and turns its "chart" array into Candle entries.
 */
package com.torlavia.stockplus.core.model.unlist

import com.google.gson.annotations.SerializedName

data class UnlistedStocksChartResponse(
    @SerializedName("cached_at")
    val cached_at: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("chart")
    val candleList: List<Candle>,
) {
    /**
     * The date is kept as raw text, and the price is read as an Int, so it holds whole numbers
     * only.
     */
    data class Candle(
        @SerializedName("date")
        val date: String,
        @SerializedName("price")
        val price: Int,
    )
}
