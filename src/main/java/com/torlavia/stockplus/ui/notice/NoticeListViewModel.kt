/*
 * Holds a paged list of notices for a screen, fetched from the repository and exposed as a
 * read-only state flow. Each fetch turns posts into list items with a yyyy.MM.dd date and stores
 * the last post's id as the next cursor. The initial load and reload fetch the first page and set
 * the loading and error flags, while appendPosts adds a later page to the end of the list.
 */
package com.torlavia.stockplus.ui.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.social.PostEntity
import common.DateFormats
import common.Injected as InjectConstructor
import app.NoticeListItem as NoticeItem
import common.PostRepository
import common.resultOf
import o.valueOrNull
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NoticeListViewModel @InjectConstructor constructor(
    private val repository: PostRepository
) : ViewModel() {
    // Id of the last loaded post, passed as the cursor for the next page
    var lastPostId: Long? = null

    data class UiState(
        val list: List<NoticeItem> = listOf(),
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * A null result, from a null data list or from valueOrNull, makes callers treat the load as
     * failed; an empty page sets lastPostId to null.
     */
    private suspend fun fetchNotices(lastId: Long?): List<NoticeItem>? {
        return resultOf {
            val repoResponse = repository.getPosts(lastId) as StockResponseWrapper<List<PostEntity>>
            lastPostId = repoResponse.data?.lastOrNull()?.id
            repoResponse.data?.map {
                val date = DateFormats.forPattern("yyyy.MM.dd").format(Date(it.createdAtTimeStamp)) ?: ""
                NoticeItem(it.id, it.title.orEmpty(), date, it.user.serviceId)
            }
        }.valueOrNull()
    }

    /** Loads the first page again, after a failed load. */
    fun reload() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, isError = false) }
            // On success the whole state is replaced, which clears isLoading and isError together.
            fetchNotices(null)?.let { list ->
                _uiState.update { UiState(list = list) }
            } ?: _uiState.update { it.copy(isLoading = false, isError = true) }
        }
    }

    fun appendPosts(id: Long) {
        viewModelScope.launch {
            // A failed page leaves the current list and flags unchanged, so no error is shown.
            val list = fetchNotices(id) ?: return@launch
            _uiState.update { it.copy(list = it.list + list) }
        }
    }

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            fetchNotices(null)?.let { list ->
                _uiState.update { UiState(list = list) }
            } ?: _uiState.update { it.copy(isLoading = false, isError = true) }
        }
    }
}
