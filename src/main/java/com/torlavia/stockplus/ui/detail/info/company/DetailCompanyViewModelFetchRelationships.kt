/*
 * Loads the relationship response for companyCode from companyService; an Exception is reported to
 * CrashReporter and becomes null, while throwables that are not Exceptions still propagate to the
 * caller.
 */
package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.network.entities.datavalue.AffRelationShipResponse
import common.CrashReporter

internal suspend fun DetailCompanyViewModel.fetchRelationships(): AffRelationShipResponse? {
    return try {
        companyService().fetchRelationships(companyCode)
    } catch (e: Exception) {
        CrashReporter.report(e)
        null
    }
}
