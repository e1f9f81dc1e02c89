/*
 * Gson model pairing a sector code and date string with that sector's closing price.
 */
package com.torlavia.stockplus.model.data.quotation.sector

import com.google.gson.annotations.SerializedName

data class WisefnSectorIndex(
    @SerializedName("date")
    val date: String,

    @SerializedName("sectorCode")
    val sectorCode: String,

    @SerializedName("closingPrice")
    val closingPrice: Double
)
