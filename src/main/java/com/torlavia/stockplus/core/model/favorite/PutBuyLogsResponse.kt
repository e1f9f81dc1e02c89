/*
 * Gson model with a status string and optional data wrapping one nullable BuyLog read from
 * buy_log.
 */
package com.torlavia.stockplus.core.model.favorite

import com.torlavia.stockplus.core.model.detail.BuyLog
import com.google.gson.annotations.SerializedName

data class PutBuyLogsResponse(
    @field:SerializedName("status") val status: String,
    @field:SerializedName("data") val data: Data? = null
) {
    data class Data(
        @field:SerializedName("buy_log") val buyLog: BuyLog? = null
    )
}
