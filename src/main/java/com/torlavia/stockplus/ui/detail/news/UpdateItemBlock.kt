/*
 * Reports an item as read through the news API, then swaps that item for its read copy in the UI
 * list.
 */
package com.torlavia.stockplus.ui.detail.news

import kotlinx.coroutines.flow.update

/**
 * 항목 읽음 처리.
 */
internal class UpdateItemBlock(
    private val model: DetailNewsViewModel,
    private val item: DetailNewsItemUiState.Item,
) {
    suspend operator fun invoke() {
        val api = model.newsApi
        // If this call throws, the UI state is not touched.
        api.markRead(item.id, item.kind, item.code, item.title)
        val current = model.uiState.value.items
        val updated = current.toMutableList()
        // The match is found by equality. If no item matches, the list is written back unchanged
        // and loading is still cleared.
        val index = updated.indexOf(item)
        if (index >= 0) {
            updated[index] = item.markAsRead()
        }
        model.uiState.update { it.copy(items = updated, isLoading = false) }
    }
}
