/*
 * Suspending wrapper that simply awaits the view model's refreshIndexes call.
 */
package com.torlavia.stockplus.feature.news.viewmodels

internal suspend fun StrictNewsViewModel.runRefreshIndexes() {
    refreshIndexes()
}
