/*
 * Updates news tabs by delegating directly to the view model's fetchNews.
 */
package com.torlavia.stockplus.feature.news.viewmodels

internal suspend fun StrictNewsViewModel.updateNewsTabs() {
    fetchNews()
}
