/*
 * Updates channels by delegating directly to the view model's loadChannels.
 */
package com.torlavia.stockplus.feature.news.viewmodels

internal suspend fun StrictNewsViewModel.updateChannels() {
    loadChannels()
}
