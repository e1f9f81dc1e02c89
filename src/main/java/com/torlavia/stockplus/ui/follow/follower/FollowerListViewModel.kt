/*
 * Exposes a paged list of followers for the user id held in saved state, and lays follow changes
 * reported by the repository over the loaded pages without reloading them. Pages come from a Pager
 * cached in viewModelScope and combined with a map of overrides, so each new event re-emits the
 * cached pages with affected rows rewritten. The init block fills that map from repository events,
 * and resetOverrides empties it. Screen flags live in a separate StateFlow, and follow actions
 * launch repository calls in viewModelScope.
 */
package com.torlavia.stockplus.ui.follow.follower

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.torlavia.stockplus.core.model.follow.FollowUser
import realtime.FollowRepository
import realtime.FollowUserListItem as FollowerItem
import o.FollowerPagingSource
import javax.inject.Inject
import app.Notifier
import o.showResult

class FollowerListViewModel @Inject constructor(
    private val repository: FollowRepository,
    private val messageHandler: Notifier,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Flags the screen reads: whether a refresh is running and whether it should scroll to the
     * first row.
     */
    data class FollowerState(
        val refreshing: Boolean = false,
        val scrollToTop: Boolean = false,
    )

    private val _state = MutableStateFlow(FollowerState())
    val state: StateFlow<FollowerState> = _state.asStateFlow()

    /**
     * Keyed by a user's spUid; a later event for the same id replaces the earlier flag, so only
     * the latest change per user is applied.
     */
    private val followingOverrides = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /**
     * Read each time the factory builds a paging source, so every new source uses the saved value
     * at that moment.
     */
    private val spUid: String
        get() = savedStateHandle.get<String>("sp_uid") ?: ""

    /**
     * Caching before combine means an override change only re-maps the pages already loaded.
     * Example: the event (u1, true) gives {u1: true}, and a User row with spUid u1 and following
     * false is shown as following true.
     */
    val pagingData: Flow<PagingData<FollowerItem>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { FollowerPagingSource(spUid, repository) }
    ).flow
        .cachedIn(viewModelScope)
        .combine(followingOverrides) { pagingData, overrides ->
            // Apply locally known follow changes on top of the loaded pages
            pagingData.map { item ->
                if (item is FollowerItem.User) {
                    val targetUid = item.user.spUid
                    if (overrides.containsKey(targetUid)) {
                        val isFollowing = overrides[targetUid] ?: item.user.friendshipStatus?.following ?: false
                        // copy keeps the other friendship fields; when the row has no friendship
                        // status, this stays null.
                        val newFriendship = item.user.friendshipStatus?.copy(following = isFollowing)
                        item.copy(user = item.user.copy(friendshipStatus = newFriendship))
                    } else item
                } else item
            }
        }

    init {
        // Runs until the ViewModel is cleared.
        viewModelScope.launch {
            repository.observeEvents()
                .filterIsInstance<FollowRepository.Event.FollowChanged>()
                .collectLatest { event ->
                    followingOverrides.emit(followingOverrides.value + (event.spUid to event.following))
                }
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        // Builds a new state from the flag alone.
        _state.update { FollowerState(refreshing) }
    }

    fun loadFollowStatus(spUid: String, friendshipStatusId: Long) {
        viewModelScope.launch {
            val result = repository.fetchFollowStatus(spUid, friendshipStatusId)
            // The fetch result is handed to the Notifier through showResult.
            messageHandler.showResult(result)
        }
    }

    fun resetOverrides() {
        viewModelScope.launch {
            // With the map empty, every row shows the follow flag it was loaded with.
            followingOverrides.emit(emptyMap())
        }
    }

    /** The list's state as the screen reads it. */
    val uiState: StateFlow<FollowerState> get() = state

    /** Asks the list to scroll back to its first row (true), or marks that done (false). */
    fun setScrollToTop(scrollToTop: Boolean) = _state.update { it.copy(scrollToTop = scrollToTop) }

    /** A reload of the list from its first page: the local follow changes are dropped with the old pages. */
    fun refresh() = resetOverrides()

    /** Follows [user], or unfollows when the user is followed now. */
    fun toggleFollow(user: FollowUser) {
        // A missing friendship status counts as not following.
        if (user.friendshipStatus?.following == true) {
            syncFollowing(user.spUid, user.userId)
        } else {
            loadFollowStatus(user.spUid, user.userId)
        }
    }

    fun syncFollowing(spUid: String, friendshipStatusId: Long) {
        viewModelScope.launch {
            repository.syncFollowing(spUid, friendshipStatusId)
        }
    }
}
