/*
 * Fetches one batch of news for a keyword and the model's current disclosure category, then
 * appends it to the shown items. In disclosure filter mode the batch is filtered first. Afterwards
 * the model's filter title is updated from the batch.
 */
package com.torlavia.stockplus.ui.detail.news

import com.torlavia.stockplus.network.type.NewsFilterType
import kotlinx.coroutines.flow.update

/**
 * 뉴스를 불러와 목록 뒤에 이어 붙인다.
 */
internal class LoadNewsBlock(
    private val model: DetailNewsViewModel,
    private val keyword: String,
) {
    suspend operator fun invoke() {
        val category = model.disclosureCategory
        val news = model.loadNews(keyword, category)
        // A null batch only clears the filter title; the items and the loading flag stay as they
        // were.
        if (news == null) {
            model.setFilterTitle(null)
        } else {
            val previous = model.uiState.value.items
            val filtered = if (model.filterType == NewsFilterType.DISCLOSURE) {
                model.filterDisclosure(news)
            } else {
                news
            }
            // The new batch goes after the existing items rather than replacing them.
            model.uiState.update { it.copy(items = previous + filtered, isLoading = false) }
            // The title comes from the last item of the unfiltered batch, so an empty batch gives
            // null.
            val title = (news.lastOrNull() as DetailNewsItemUiState.Item?)?.filterTitle
            model.setFilterTitle(title)
        }
    }
}
