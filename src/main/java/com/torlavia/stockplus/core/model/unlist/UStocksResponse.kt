/*
 * Gson maps a JSON reply's "ustocks" array into this list, with one UStock per element.
 */
package com.torlavia.stockplus.core.model.unlist

import com.google.gson.annotations.SerializedName

data class UStocksResponse(
    @SerializedName("ustocks")
    val uStocks: List<UStock>,
) {
    /**
     * The annotations tie each JSON key to its field, so Kotlin field names can change without
     * affecting parsing.
     */
    data class UStock(
        @SerializedName("full_code")
        val fullCode: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("shorten_code")
        val shortCode: String,
        @SerializedName("kor_name")
        val koreanName: String,
        @SerializedName("change_rate")
        val changeRate: Double,
    )
}
