/*
 * Updates news state through refreshNewsState, the same call syncNewsState makes.
 */
package com.torlavia.stockplus.feature.news.viewmodels

internal suspend fun StrictNewsViewModel.updateNewsState() {
    refreshNewsState()
}
