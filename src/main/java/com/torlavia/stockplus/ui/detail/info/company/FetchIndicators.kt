/*
 * Suspending extension that returns whatever the view model's indicators() returns.
 */
package com.torlavia.stockplus.ui.detail.info.company

suspend fun DetailCompanyViewModel.fetchIndicators() = indicators()
