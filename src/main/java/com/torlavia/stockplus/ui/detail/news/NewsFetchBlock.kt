/*
 * Fetches news from the repository for the model's current keyword.
 */
package com.torlavia.stockplus.ui.detail.news

/**
 * 현재 키워드로 저장소 조회.
 */
internal class NewsFetchBlock(
    private val model: DetailNewsViewModel,
) {
    suspend operator fun invoke() =
        model.repository.fetchNews(model.currentKeyword())
}
