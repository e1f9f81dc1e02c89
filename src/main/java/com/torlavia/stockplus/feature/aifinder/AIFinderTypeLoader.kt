/*
 * Loads access for the Fundamental and LeadInvestor products, stores it as two flags, then picks
 * and applies an AI finder type. Each loadData result is paired once through zip into a map and
 * counts as full access only when it equals true.
 */
package com.torlavia.stockplus.feature.aifinder

import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import common.ErrorLogger

/**
 * AIFinderType 로딩 및 적용
 */
suspend fun AIFinderViewModel.loadAIFinderType(
    type: AIFinderType?,
    requiredAccess: Boolean,
) {
    val data = HashMap<AIFinderType, Boolean>()
    try {
        // Both loadData calls run here, Fundamental first, before any flow is collected, and each
        // flowOf then emits that one value.
        val fundamentalFlow = flowOf(loadData(AIFinderType.Fundamental.productName))
        val leadInvestorFlow = flowOf(loadData(AIFinderType.LeadInvestor.productName))

        fundamentalFlow.zip(leadInvestorFlow) { fundamental, leadInvestor ->
            data[AIFinderType.Fundamental] = fundamental
            data[AIFinderType.LeadInvestor] = leadInvestor
        }.collect()

        val isFundamentalFullAccess = data[AIFinderType.Fundamental] == true
        val isLeadInvestorFullAccess = data[AIFinderType.LeadInvestor] == true

        setFundamentalFlag(isFundamentalFullAccess)
        setLeadInvestorFlag(isLeadInvestorFullAccess)

        // A caller-given type always wins, and All needs both hasAllAccess and
        // hasLeadInvestorAccess.
        val finalType = if (type != null) {
            type
        } else {
            if (hasAllAccess() && hasLeadInvestorAccess()) {
                AIFinderType.All
            } else if (hasLeadInvestorAccess()) {
                AIFinderType.LeadInvestor
            } else {
                AIFinderType.Fundamental
            }
        }

        applyType(finalType, requiredAccess)
    } catch (e: Exception) {
        // A failure is only logged, so applyType is skipped.
        ErrorLogger.logError(e)
    }
}
