/*
 * Wraps an investment level in its JSON data envelope; userInvestmentLevel is nullable, so a
 * response may carry no level.
 */
package com.torlavia.stockplus.core.model.membership.investment

import com.google.gson.annotations.SerializedName

data class InvestmentLevelResultResponse(
    @field:SerializedName("data")
    val data: Data
) {
    data class Data(
        @field:SerializedName("userInvestmentLevel")
        val userInvestmentLevel: InvestmentLevelResult?
    )
}
