package com.torlavia.stockplus.ui.integrated.result.total

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.network.entities.search.SearchNewsSort
import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import common.ReactionRepository
import common.SearchNewsMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IntegratedSearchTotalViewModel : ViewModel() {

    init {
        // collectLatest drops handling of an event when a newer one arrives before it finishes.
        viewModelScope.launch {
            // 게시글/리액션 변경 이벤트 반영
            reactionRepository.events.collectLatest { event ->
                when (event) {
                    is ReactionRepository.Event.Post -> when (event) {
                        is ReactionRepository.Event.Post.Updated -> updatePost(event.post)
                        is ReactionRepository.Event.Post.Deleted -> removePost(event.postId)
                    }
                    is ReactionRepository.Event.Reaction -> updateReaction(event.postId, event.reaction)
                }
            }
        }
    }

    fun loadReactionCount(postId: Long) {
        viewModelScope.launch {
            val reactionCount = reactionRepository.getReactionCount(postId)
            // A null count leaves the list unchanged.
            if (reactionCount != null) {
                updateReactionCount(postId, null, reactionCount)
            }
        }
    }

    fun loadNews(sentimentType: SentimentType) {
        viewModelScope.launch {
            // 뉴스 섹션
            val news = runCatching {
                // Any failure of the search falls back to an empty list, so the section shows
                // NewsEmpty.
                searchRepository.searchNews(query, 3, null, sentimentType, SearchNewsSort.NEWEST).news
            }.getOrDefault(emptyList())

            val currentItems = _uiState.value.items
            // 기존 뉴스 섹션의 시작(40) / 끝(42) 위치
            val newsStartIndex = currentItems.indexOfFirst { it.viewType == 40 }
            val newsEndIndex = currentItems.indexOfFirst { it.viewType == 42 }

            val newItems = mutableListOf<SearchResultItem>()
            // Index 0 or -1 leaves nothing before the header to keep. E.g. [A, 40, n, 42, B] gives
            // start 1 and end 3, producing A, the new section, then B.
            if (newsStartIndex > 0) {
                newItems.addAll(currentItems.subList(0, newsStartIndex))
            }
            newItems.add(SearchResultItem.NewsHeader(sentimentType))
            if (news.isEmpty()) {
                newItems.add(SearchResultItem.NewsEmpty())
            } else {
                newItems.addAll(
                    SearchNewsMapper.map(
                        searchNewsContext,
                        news,
                        query,
                        loadReadNewsIds(news.map { it.id })
                    )
                )
            }
            newItems.add(SearchResultItem.NewsFooter())
            // Items after the old footer are carried over; if no footer is found (-1), nothing
            // after the section is kept.
            if (newsEndIndex > 0) {
                newItems.addAll(currentItems.subList(newsEndIndex + 1, currentItems.size))
            }
            _uiState.update { it.copy(items = newItems) }
        }
    }
}
