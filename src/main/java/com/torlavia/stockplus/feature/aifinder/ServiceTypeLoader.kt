/*
 * Loads service data for the Fundamental and LeadInvestor types, hands each to its apply method,
 * then reapplies selectedType when it is set.
 */
package com.torlavia.stockplus.feature.aifinder

import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import common.ErrorLogger

/**
 * ServiceType 로딩
 */
suspend fun AIFinderViewModel.loadServiceTypes() {
    try {
        // Both loadServiceData calls finish here, Fundamental first, and zip runs its block
        // exactly once.
        val fundamentalFlow = flowOf(loadServiceData(AIFinderType.Fundamental.serviceType))
        val leadInvestorFlow = flowOf(loadServiceData(AIFinderType.LeadInvestor.serviceType))

        fundamentalFlow.zip(leadInvestorFlow) { fundamentalType, leadInvestorType ->
            applyFundamentalService(fundamentalType)
            applyLeadInvestorService(leadInvestorType)
        }.collect()

        selectedType?.let { applyServiceType(it) }
    } catch (e: Exception) {
        ErrorLogger.logError(e)
    }
}
