/*
 * Fetches companies for companyCode through companyApi, turning any thrown Throwable into a null
 * result.
 */
package com.torlavia.stockplus.ui.detail.info.company

internal suspend fun DetailCompanyViewModel.fetchCompanies() =
    try {
        companyApi().fetchCompanies(companyCode)
    } catch (t: Throwable) {
        null
    }
