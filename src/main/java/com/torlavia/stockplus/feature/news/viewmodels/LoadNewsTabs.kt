/*
 * Marks loaded news items read or unread from the keys the news repository returns for their ids,
 * then republishes the list.
 */
package com.torlavia.stockplus.feature.news.viewmodels

import o.NewsItem
import common.NewsKey

internal suspend fun StrictNewsViewModel.loadNewsTabs() {
    val newsList = newsLiveData().value
    // With no loaded list, the query gets no ids.
    val newsKeysList = newsList?.map { item -> item.info.id } ?: listOf()

    val readKeys = newsRepository().fetchKeys(newsKeysList)
    // When no keys come back, flags and live data stay untouched.
    if (readKeys.isNotEmpty()) {
        val updatedList = newsLiveData().value
        // Flag each item whose key was returned; items of type 61 keep their current flag
        updatedList?.forEach { item: NewsItem ->
            val isChecked = readKeys.contains(NewsKey(item.info.id, item.info.type))
            if (item.info.type != 61) {
                item.isRead = isChecked
            }
        }
        newsLiveData().value = updatedList ?: listOf()
    }
}
