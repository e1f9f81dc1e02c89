/*
 * Models the result of an investment-level refresh: a flag for a new or changed level and a status
 * string.
 */
package com.torlavia.stockplus.core.model.membership.investment

import o.JsonName as SerializedField

data class InvestmentLevelRefreshResultResponse(
    @SerializedField(name = "data")
    val data: Data
) {
    data class Data(
        @SerializedField(name = "newOrChangeInvestmentLevel")
        val newOrChangeInvestmentLevel: Boolean,
        @SerializedField(name = "status")
        val status: String
    )
}
