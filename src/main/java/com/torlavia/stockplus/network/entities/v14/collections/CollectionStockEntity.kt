/*
 * Gson model of one collection stock: a required shorten_code and a nullable share_name.
 */
package com.torlavia.stockplus.network.entities.v14.collections

import com.google.gson.annotations.SerializedName

data class CollectionStockEntity(
    @SerializedName("share_name") val shareName: String?,
    @SerializedName("shorten_code") val shortenCode: String
)
