package com.torlavia.stockplus.model.response.league

import o.JsonName

/**
 * All fields default to zero or empty string, so an omitted key cannot be told apart from a real
 * zero or empty value.
 */
data class Conclusion(
        @field:JsonName("id")
        var id: Long = 0,
        @field:JsonName("side")
        var side: String = "",
        @field:JsonName("price")
        var price: Double = 0.0,
        @field:JsonName("qty")
        var qty: Double = 0.0,
        @field:JsonName("created_at")
        var createdAt: String = "",
        @field:JsonName("kor_name")
        var korName: String = "",
        @field:JsonName("code")
        var code: String = "",
        @field:JsonName("avg_buy_price")
        var avgBuyPrice: Double = 0.0,
        @field:JsonName("investment_id")
        var investmentId: Long = 0
)
