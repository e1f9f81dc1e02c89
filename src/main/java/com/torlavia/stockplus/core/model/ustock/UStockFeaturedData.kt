/*
 * Groups a list of UStock rows with a Long lastUpdatedAt value.
 */
package com.torlavia.stockplus.core.model.ustock

import o.JsonName as TransportName

data class UStockFeaturedData(
    @TransportName("lastUpdatedAt") val lastUpdatedAt: Long,
    @TransportName("rows") val rows: List<UStock>,
)
