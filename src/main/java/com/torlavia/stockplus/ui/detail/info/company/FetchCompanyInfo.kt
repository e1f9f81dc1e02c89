/*
 * Suspending extension that returns whatever the view model's companyInfo() returns.
 */
package com.torlavia.stockplus.ui.detail.info.company

suspend fun DetailCompanyViewModel.fetchCompanyInfo() = companyInfo()
