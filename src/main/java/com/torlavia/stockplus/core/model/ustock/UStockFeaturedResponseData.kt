/*
 * Wraps UStockFeaturedData together with its cached_at value, which is kept as a String.
 */
package com.torlavia.stockplus.core.model.ustock

import o.JsonName as TransportName

data class UStockFeaturedResponseData(
    @TransportName("cached_at") val cachedAt: String,
    @TransportName("data") val data: UStockFeaturedData,
)
