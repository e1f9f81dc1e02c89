package com.torlavia.stockplus.network.entities.v14.collections

import com.google.gson.annotations.SerializedName

/**
 * 기간 기준 컬렉션
 */
data class IntervalStockEntity(
    @SerializedName("share_name") val shareName: String,
    @SerializedName("shorten_code") val shortenCode: String,
    @SerializedName("base_price") val basePrice: Double?,
    @SerializedName("base_date") val baseDate: String?
)
