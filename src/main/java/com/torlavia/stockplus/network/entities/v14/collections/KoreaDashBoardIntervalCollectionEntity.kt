/*
 * Gson model shaped like KoreaDashBoardCollectionEntity, but with IntervalStockEntity lists for
 * kospi and kosdaq and no date.
 */
package com.torlavia.stockplus.network.entities.v14.collections

import com.google.gson.annotations.SerializedName

data class KoreaDashBoardIntervalCollectionEntity(
    @SerializedName("key") val key: String,
    @SerializedName("kospi") val kospi: List<IntervalStockEntity>,
    @SerializedName("kosdaq") val kosdaq: List<IntervalStockEntity>,
)
