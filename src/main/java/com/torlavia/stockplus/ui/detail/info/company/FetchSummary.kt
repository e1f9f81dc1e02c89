/*
 * Suspending extension that returns whatever the view model's summary() returns.
 */
package com.torlavia.stockplus.ui.detail.info.company

suspend fun DetailCompanyViewModel.fetchSummary() = summary()
