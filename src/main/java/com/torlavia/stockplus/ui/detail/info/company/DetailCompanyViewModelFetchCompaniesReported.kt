/*
 * Requests relationships for companyCode from companyService; any Exception is sent to
 * CrashReporter and the call returns null.
 */
package com.torlavia.stockplus.ui.detail.info.company

import common.CrashReporter

internal suspend fun DetailCompanyViewModel.fetchCompaniesReported() =
    try {
        companyService().fetchRelationships(companyCode)
    } catch (e: Exception) {
        CrashReporter.report(e)
        null
    }
