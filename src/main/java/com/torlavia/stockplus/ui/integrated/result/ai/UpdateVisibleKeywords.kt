/*
 * Turns the list rows now on screen into keyword texts and stores them in viewModel.keywords.
 * After a short wait it reads the first and last visible positions and slices the view model's
 * current items with them. It collects keywords from group children and from single keyword rows,
 * drops duplicates while keeping insertion order, and maps each one to its text.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import keyword.SearchKeyword
import kotlinx.coroutines.delay

private suspend fun IntegratedSearchAiKeywordFragment.updateVisibleKeywords() {
    // Positions are read only after this 200 ms suspension, so they reflect any layout done in
    // that time.
    delay(200)

    // visible 검색 키워드 찾기
    val visibleItemRange =
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let {
            val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = it.findLastVisibleItemPosition()
            firstVisibleItemPosition..lastVisibleItemPosition
        } ?: return
    val startPosition = visibleItemRange.first
    // The end is made exclusive for subList: visible rows 3..7 give subList(3, 8), five rows.
    val endPosition = visibleItemRange.last + 1

    // findFirstVisibleItemPosition gives -1 when no row is visible, which this guard catches.
    if (startPosition < 0 || viewModel.state.value.items.isEmpty()) return

    viewModel.keywords.value =
        viewModel.state.value.items
            .subList(
                startPosition.coerceAtMost(viewModel.state.value.items.size),
                endPosition.coerceAtMost(viewModel.state.value.items.size),
            ).let { visibleItems ->
                linkedSetOf<SearchKeyword>().apply {
                    // Group children go in before standalone keyword rows, whatever their screen
                    // order; the linked set keeps the first occurrence of each.
                    addAll(
                        visibleItems
                            .filterIsInstance<SearchResultItem.Group>()
                            .flatMap { it.children.map { keyword -> keyword.keyword } },
                    )
                    addAll(
                        visibleItems.filterIsInstance<SearchResultItem.Keyword>().map { it.keyword },
                    )
                }
            }.map { it.text() }
}
