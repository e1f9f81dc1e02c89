/*
 * Holds one main product's sales ratio; with no SerializedName annotations, Gson matches JSON keys
 * to the property names as written.
 */
package com.torlavia.stockplus.network.entities.quotation

data class SalesShareResponse(
        val baseDate: String?,
        val displayDate: String?,
        val mainProduct: String?,
        val salesRatio: Double,
        val seq: Int
)
