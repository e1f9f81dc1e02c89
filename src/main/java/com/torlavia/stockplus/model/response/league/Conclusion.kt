/*
 * Describes one league trade conclusion (id, side, price, quantity, timestamp, names, code,
 * average buy price and investment id) as mutable JvmField properties, so Java callers read plain
 * fields, each defaulting to zero or an empty string.
 */
package com.torlavia.stockplus.model.response.league

import o.JsonName

/**
 * createdAt stays a raw string, and price and qty are doubles.
 */
data class Conclusion(
        @JvmField
        @field:JsonName("id")
        var id: Long = 0,
        @JvmField
        @field:JsonName("side")
        var side: String = "",
        @JvmField
        @field:JsonName("price")
        var price: Double = 0.0,
        @JvmField
        @field:JsonName("qty")
        var qty: Double = 0.0,
        @JvmField
        @field:JsonName("created_at")
        var createdAt: String = "",
        @JvmField
        @field:JsonName("kor_name")
        var korName: String = "",
        @JvmField
        @field:JsonName("code")
        var code: String = "",
        @JvmField
        @field:JsonName("avg_buy_price")
        var avgBuyPrice: Double = 0.0,
        @JvmField
        @field:JsonName("investment_id")
        var investmentId: Long = 0
)
