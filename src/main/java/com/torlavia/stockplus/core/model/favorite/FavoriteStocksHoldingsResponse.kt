/*
 * Gson model for a holdings reply, made of a status string and optional data wrapping a nullable
 * HoldingInfo.
 */
package com.torlavia.stockplus.core.model.favorite

import com.torlavia.stockplus.core.model.detail.HoldingInfo
import com.google.gson.annotations.SerializedName

data class FavoriteStocksHoldingsResponse(
    @field:SerializedName("status") val status: String,
    @field:SerializedName("data") val data: Data? = null
) {
    data class Data(
        @field:SerializedName("holding") val holding: HoldingInfo?
    )
}
