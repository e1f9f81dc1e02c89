/*
 * Suspending extension that returns whatever the view model's topic() returns.
 */
package com.torlavia.stockplus.ui.detail.info.company

suspend fun DetailCompanyViewModel.fetchTopic() = topic()
