/*
 * Holds a user's investment level as Gson reads it from JSON: a level key, whether others may see
 * it, the evaluated amount with the start and end bounds of its range, and an update time.
 */
package com.torlavia.stockplus.core.model.membership.investment

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class InvestmentLevelResult(
    @field:SerializedName("key")
    val key: String,
    @field:SerializedName("displayToOthers")
    val displayToOthers: Boolean,
    @field:SerializedName("evaluationAmount")
    val evaluationAmount: BigDecimal,
    @field:SerializedName("endEvaluationAmountRange")
    val endEvaluationAmountRange: BigDecimal,
    @field:SerializedName("startEvaluationAmountRange")
    val startEvaluationAmountRange: BigDecimal,
    @field:SerializedName("updatedAt")
    val updatedAt: Long
)
