/*
 * Gson model of a keyed, dated collection that splits CollectionStockEntity stocks into separate
 * kospi and kosdaq lists.
 */
package com.torlavia.stockplus.network.entities.v14.collections

import com.google.gson.annotations.SerializedName

data class KoreaDashBoardCollectionEntity(
    @SerializedName("key") val key: String,
    @SerializedName("kospi") val kospi: List<CollectionStockEntity>,
    @SerializedName("kosdaq") val kosdaq: List<CollectionStockEntity>,
    @SerializedName("date") val date: String
)
