/*
 * Keeps a paged list of blocked users in a StateFlow. Pages come from fetchBlockUsers using the
 * key in lastKey, and rows are removed when the repository's block events report a user unblocked.
 * Construction loads the first page and starts listening for events. Each later successful load
 * appends a page and moves lastKey and hasNext forward, and loadJob stops loads from overlapping.
 * Block and unblock requests only call requestBlock; the list changes only through the event
 * stream.
 */
package com.torlavia.stockplus.ui.block

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.social.BlockUser
import com.torlavia.stockplus.core.model.social.SocialPlusUsersBlockListResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.BlockUserRepository

class BlockUserListViewModel @Inject constructor(
    private val api: BlockUserRepository
) : ViewModel() {
    data class UiState(
        val isLoading:Boolean = false,
        val isFirstPage: Boolean = false,
        val isEmpty: Boolean = false,
        val blockUsers: List<BlockUser> = emptyList()
    ) {
        /** The rows under the list screen's name. */
        val users: List<BlockUser> get() = blockUsers

        /** The pull-to-refresh indicator spins while a page loads. */
        val isRefreshing: Boolean get() = isLoading
    }

    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    private var loadJob: Job? = null;
    /**
     * Null means the next load fetches the first page. After each non-empty page it takes the key
     * from the response.
     */
    var lastKey: Long? = null
    /**
     * Set from the response after each non-empty page, or set to false when a later page comes
     * back empty.
     */
    var hasNext = true
    var job: Job? = null;

    /** The list screen's names: the paging key (null: the first page), more pages, the unblock job. */
    var selectedUser: Long?
        get() = lastKey
        set(value) { lastKey = value }
    var hasMore: Boolean
        get() = hasNext
        set(value) { hasNext = value }
    var unblockJob: Job?
        get() = job
        set(value) { job = value }

    /** Loads the next page (the first when [selectedUser] is null). */
    fun loadMore() = loadBlockUsers()

    /** Unblocks [spId] ([nickname] names the row); the block events then drop its row. */
    suspend fun unblockUser(spId: Long, @Suppress("UNUSED_PARAMETER") nickname: String) {
        // Nothing is removed here; the row disappears only when the matching not-blocked event
        // arrives.
        api.requestBlock(spId, "deleted")
    }
    init {
        loadBlockUsers()
        viewModelScope.launch {
            // Drop users from the list once they are reported as no longer blocked
            api.blockEvents().collectLatest { res ->
                val event = res as? BlockUserRepository.BlockEvent.BlockStateChanged
                if (event == null || event.isBlocked) return@collectLatest
                // Example: rows with spId 1, 2, 3 and an event for 2 leave rows 1 and 3. Removing
                // the last row sets isEmpty to true.
                val blockUsers = _state.value.blockUsers.toMutableList()
                    .apply {
                        removeIf{ it.spId == event.spId }
                    }

                _state.update { oldModel ->
                    oldModel.copy(
                        isLoading = false,
                        isEmpty = blockUsers.isEmpty(),
                        blockUsers = blockUsers
                    )
                }
            }
        }
    }


    fun loadBlockUsers() {
        // A call made while a load is still running is dropped, not queued.
        if (loadJob?.isActive == true) return
        _state.update { oldModel ->
            oldModel.copy(
                isLoading = true
            )
        }
        loadJob = viewModelScope.launch {
            val res: SocialPlusUsersBlockListResponse? = api.fetchBlockUsers(lastKey)
            // On failure, lastKey is unchanged, so the next call asks for the same page again.
            // isFirstPage is true only when the failed page was the first.
            if (res == null) {
                _state.update { oldModel ->
                    oldModel.copy(
                        isLoading = false,
                        isFirstPage = lastKey == null
                    )
                }
                return@launch
            }
            val blockUsers = res.data.blockUsers
            if (blockUsers.isEmpty()) {
                // An empty first page marks the list empty. An empty later page just ends paging.
                if (lastKey == null) {
                    _state.update { oldModel ->
                        oldModel.copy(
                            isLoading = false,
                            isFirstPage = false,
                            isEmpty = true
                        )
                    }
                } else {
                    _state.update { oldModel ->
                        oldModel.copy(
                            isLoading = false,
                            isFirstPage = false
                        )
                    }
                    hasNext = false
                }
                return@launch
            }
            // A first page replaces the rows, and later pages are appended. Example: 20 rows, then
            // a later page of 15, gives 35.
            _state.update { oldModel ->
                oldModel.copy(
                    isLoading = false,
                    isFirstPage = false,
                    isEmpty = false,
                    blockUsers = if (lastKey == null) blockUsers else oldModel.blockUsers + blockUsers
                )
            }
            // Must run after the update above, which still needs the old null key to tell a first
            // page from a later one.
            lastKey = res.data.lastKey
            hasNext = res.data.hasNext
        }
    }

    /**
     * The type string is passed through unchanged; the list reacts only through block events.
     */
    fun sendBlockRequest(spId: Long, type: String) {
        viewModelScope.launch {
            api.requestBlock(spId, type)
        }
    }
}
