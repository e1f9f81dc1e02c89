/*
 * One sector read from JSON; absent keys leave empty strings, a zero rate or a blank Stock.
 */
package com.torlavia.stockplus.core.model.wics

import o.JsonKey

data class Sector(
    @field:JsonKey("code")
    val code: String = "",
    @field:JsonKey("name")
    val name: String = "",
    @field:JsonKey("change_rate")
    val changeRate: Double = 0.0,
    @field:JsonKey("leading_stock")
    val leadingStock: Stock = Stock()
)
