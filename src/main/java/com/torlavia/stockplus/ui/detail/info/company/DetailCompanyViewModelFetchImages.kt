/*
 * Fetches image data for companyCode from companyService; an Exception is reported to
 * CrashReporter and null is returned, so callers must accept a missing response.
 */
package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.network.entities.datavalue.AffImageResponse
import common.CrashReporter

internal suspend fun DetailCompanyViewModel.fetchImages(): AffImageResponse? {
    return try {
        companyService().fetchImages(companyCode)
    } catch (e: Exception) {
        CrashReporter.report(e)
        null
    }
}
