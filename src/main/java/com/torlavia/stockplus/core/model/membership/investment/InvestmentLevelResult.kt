package com.torlavia.stockplus.core.model.membership.investment

import java.math.BigDecimal

import o.mergeTransportInfo

/**
 * Each annotation names the wire field it maps from, so renaming a property changes nothing on the
 * wire; renaming an annotation value breaks parsing of that field.
 */
data class InvestmentLevelResult(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "key")
    val key: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "displayToOthers")
    val displayToOthers: Boolean,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "evaluationAmount")
    val evaluationAmount: BigDecimal,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "endEvaluationAmountRange")
    val endEvaluationAmountRange: BigDecimal,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "startEvaluationAmountRange")
    val startEvaluationAmountRange: BigDecimal,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "updatedAt")
    val updatedAt: Long
)
