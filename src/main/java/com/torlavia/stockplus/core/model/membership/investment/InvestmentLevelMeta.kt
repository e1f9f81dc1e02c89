/*
 * Holds a level name and the evaluation-amount range bounds as BigDecimal.
 */
package com.torlavia.stockplus.core.model.membership.investment

import java.math.BigDecimal

data class InvestmentLevelMeta(
    val name: String,
    val startEvaluationAmountRange: BigDecimal,
    val endEvaluationAmountRange: BigDecimal,
)
