/*
 * Syncs news state by delegating directly to refreshNewsState, as updateNewsState does.
 */
package com.torlavia.stockplus.feature.news.viewmodels

internal suspend fun StrictNewsViewModel.syncNewsState() {
    refreshNewsState()
}
