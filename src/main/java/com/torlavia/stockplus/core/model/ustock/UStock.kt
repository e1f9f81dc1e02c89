/*
 * Describes one stock row: three code strings, an availability flag, a name, price figures and a
 * board count.
 */
package com.torlavia.stockplus.core.model.ustock

import o.JsonName as TransportName

/**
 * Both prices are whole Ints, while changeRate alone is a Double.
 */
data class UStock(
    @TransportName("code") val code: String,
    @TransportName("fullCode") val fullCode: String,
    @TransportName("shortCode") val shortCode: String,
    @TransportName("isAvail") val isAvail: Boolean,
    @TransportName("name") val name: String,
    @TransportName("prevClosingPrice") val prevClosingPrice: Int,
    @TransportName("changePrice") val changePrice: Int,
    @TransportName("changeRate") val changeRate: Double,
    @TransportName("boardCount") val boardCount: Int,
)
