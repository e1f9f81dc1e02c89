/*
 * Gson model for a titled, typed group of market entries, each parsed into a TrendsMarketItem.
 */
package com.torlavia.stockplus.model.response

import com.google.gson.annotations.SerializedName

data class TrendsMarketResponse(
    @SerializedName("title")
    var title: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("items")
    var items: List<TrendsMarketItem>

)
