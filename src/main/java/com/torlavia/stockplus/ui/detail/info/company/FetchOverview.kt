/*
 * Suspending extension that returns whatever the view model's overview() returns.
 */
package com.torlavia.stockplus.ui.detail.info.company

suspend fun DetailCompanyViewModel.fetchOverview() = overview()
