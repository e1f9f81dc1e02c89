/*
 * Keeps hasNext and the nullable lastKey on the outer object, apart from Data, which holds the
 * history list and hasWonLastProfitKing.
 */
package com.torlavia.stockplus.core.model.membership.badge

import o.JsonName as ApiField

data class ProfitKingHistoryResponse constructor(
        @field:ApiField(name = "hasNext")
        val hasNext: Boolean,
        @field:ApiField(name = "lastKey")
        val lastKey: String?,
        @field:ApiField(name = "data")
        val data: Data) {

    data class Data constructor(
            @field:ApiField(name = "hasWonLastProfitKing")
            val hasWonLastProfitKing: Boolean = false,
            @field:ApiField(name = "profitKingHistories")
            val profitKingHistories: List<ProfitKingHistory>)
}
