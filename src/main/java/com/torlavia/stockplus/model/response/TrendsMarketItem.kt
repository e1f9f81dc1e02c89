/*
 * Gson model for one market entry, pairing a key with its shortened code.
 */
package com.torlavia.stockplus.model.response

import com.google.gson.annotations.SerializedName

data class TrendsMarketItem(
    @SerializedName("key")
    var key: String,
    @SerializedName("shorten_code")
    var shortenCode: String
)
