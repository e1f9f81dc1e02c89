/*
 * Pairs a stock's shortCode with its themeStockRate, as listed inside a Theme's themeStocks.
 */
package com.torlavia.stockplus.network.entities.search

import o.JsonField

data class ThemeStock(
    @field:JsonField(name = "themeStockRate")
    val themeStockRate: Double,
    @field:JsonField(name = "shortCode")
    val shortCode: String,
)
