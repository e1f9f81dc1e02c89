package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.model.news.News

/**
 * A class that represents the logic for saving news on a [FavoriteAssetGroupViewModel]
 */
private class NewsSaveBlock(
    private val model: FavoriteAssetGroupViewModel,
    private val news: News
) {
    /**
     * Saves only id, type, URL and title; any other field of the news is not passed on.
     */
    suspend fun run() {
        model.newsRepository()
            .save(news.id, news.type, news.newsUrl, news.title)
    }
}
