/*
 * Gson model of a collection identified by key, holding CollectionStockEntity stocks plus optional
 * time and delay values.
 */
package com.torlavia.stockplus.network.entities.v14.collections

import com.google.gson.annotations.SerializedName

data class GlobalCollectionEntity(
    @SerializedName("key") val key: String,
    @SerializedName("stocks") val stocks: List<CollectionStockEntity>,
    @SerializedName("time") val time: String?,
    @SerializedName("delay") val delay: Int?  // default 없음
)
