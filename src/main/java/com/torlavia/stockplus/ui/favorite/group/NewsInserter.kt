/*
 * Marks one news article as read by saving its id, type, URL and title to the history repository.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.model.news.News

internal class NewsInserter(
    private val viewModel: UpbitHoldingGroupViewModel,
    private val news: News,
) {

    suspend fun insert() {
        viewModel.newsHistoryRepository.saveReadHistory(news.id, news.type, news.newsUrl, news.title)
    }
}
