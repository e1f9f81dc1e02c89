package com.torlavia.stockplus.core.model.quotation.candle

import o.JsonName

/**
 * The trading session of a candle series: opening and closing times as HHmmss strings.
 */
data class BusinessTime(
    @field:JsonName(name = "opening")
    val opening: String = "",
    @field:JsonName(name = "closing")
    val closing: String = ""
)
