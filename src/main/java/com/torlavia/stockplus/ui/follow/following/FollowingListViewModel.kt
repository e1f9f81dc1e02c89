package com.torlavia.stockplus.ui.follow.following

import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.map
import com.torlavia.stockplus.core.model.follow.FollowUser
import com.torlavia.stockplus.core.model.follow.Hashtag
import common.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.showResult
import realtime.FollowRepository
import realtime.FollowUserListItem
import realtime.MembershipTypeMapper
import javax.inject.Inject
import app.Notifier

/**
 * The following list of one user ("sp_uid" in the fragment's arguments): the followed users and
 * the followed hashtags, one of them shown at a time by [FollowingFilter], with their counts.
 * Follow changes made here or anywhere in the app are laid over the loaded pages.
 */
class FollowingListViewModel @Inject constructor(
    private val followRepository: FollowRepository,
    private val userRepository: UserRepository,
    private val messageHandler: Notifier,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    data class UiState(
        val filter: FollowingFilter = FollowingFilter.USER,
        val userCount: Int = 0,
        val tagCount: Int = 0,
        val scrollToTop: Boolean = false,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val spUid: String
        get() = savedStateHandle.get<String>("sp_uid") ?: ""

    /** Follow states known since the pages were loaded: users by spUid, hashtags by key. */
    private val userOverrides = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    private val tagOverrides = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    val users: Flow<PagingData<FollowUserListItem>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { FollowingUserPagingSource(spUid, userRepository, followRepository.mySpUid) }
    ).flow
        .cachedIn(viewModelScope)
        .combine(userOverrides) { pagingData, overrides ->
            pagingData.map { item ->
                if (item is FollowUserListItem.User && overrides.containsKey(item.user.spUid)) {
                    val status = item.user.friendshipStatus?.copy(following = overrides[item.user.spUid] == true)
                    item.copy(user = item.user.copy(friendshipStatus = status))
                } else item
            }
        }

    val tags: Flow<PagingData<Hashtag>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { FollowingHashtagPagingSource(spUid, userRepository) }
    ).flow
        .cachedIn(viewModelScope)
        .combine(tagOverrides) { pagingData, overrides ->
            pagingData.map { tag ->
                if (overrides.containsKey(tag.hashtagKey)) {
                    tag.copy(friendshipStatus = tag.friendshipStatus?.copy(following = overrides[tag.hashtagKey] == true))
                } else tag
            }
        }

    init {
        viewModelScope.launch {
            userRepository.events.collect { event ->
                when (event) {
                    is UserRepository.Event.FollowStateChanged ->
                        userOverrides.update { it + (event.spUid to event.followed) }
                    is UserRepository.Event.HashtagFollowChanged ->
                        tagOverrides.update { it + (event.hashtag to event.followed) }
                    else -> {}
                }
            }
        }
        loadMeta()
    }

    /** The counts shown on the filter chips. */
    fun loadMeta() {
        viewModelScope.launch {
            val meta = runCatching { userRepository.fetchFollowingMeta(spUid) }.getOrNull() ?: return@launch
            _uiState.update { it.copy(userCount = meta.userFollowingCount, tagCount = meta.hashtagFollowingCount) }
        }
    }

    fun selectFilter(filter: FollowingFilter) {
        if (_uiState.value.filter != filter) {
            _uiState.update { it.copy(filter = filter, scrollToTop = true) }
        }
    }

    fun setScrollToTop(scrollToTop: Boolean) = _uiState.update { it.copy(scrollToTop = scrollToTop) }

    /** A reload from the first pages: the local follow changes go with the old pages. */
    fun refresh() {
        userOverrides.value = emptyMap()
        tagOverrides.value = emptyMap()
        loadMeta()
    }

    /** Follows [user], or unfollows when the user is followed now. */
    fun toggleFollow(user: FollowUser) {
        viewModelScope.launch {
            if (user.friendshipStatus?.following == true) {
                if (followRepository.unfollow(user.spUid, user.userId)) {
                    userOverrides.update { it + (user.spUid to false) }
                }
            } else {
                val result = followRepository.follow(user.spUid, user.userId)
                messageHandler.showResult(result)
            }
        }
    }

    /** Follows [hashtag], or unfollows when it is followed now; a failure shows its message. */
    fun toggleFollow(hashtag: Hashtag) {
        viewModelScope.launch {
            val following = hashtag.friendshipStatus?.following == true
            val result = if (following) {
                userRepository.unfollowHashtag(hashtag.hashtagKey)
            } else {
                userRepository.followHashtag(hashtag.hashtagKey)
            }
            when (result) {
                is UserRepository.ApiResult.Completed -> tagOverrides.update { it + (hashtag.hashtagKey to !following) }
                is UserRepository.ApiResult.Error -> if (result.errorMessage.isNotEmpty()) {
                    messageHandler.showText(result.errorMessage, Toast.LENGTH_SHORT, true)
                }
            }
        }
    }
}

/** The users [spUid] follows, page by page from the server's cursor ("" for the first page). */
private class FollowingUserPagingSource(
    private val spUid: String,
    private val repository: UserRepository,
    private val mySpUid: String,
) : PagingSource<String, FollowUserListItem>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, FollowUserListItem> = try {
        val response = repository.fetchFollowings(spUid, params.key ?: "")
        val items = response.users.map { user ->
            FollowUserListItem.User(user, MembershipTypeMapper.fromMemberships(user.userMemberships), user.spUid == mySpUid)
        }
        LoadResult.Page(items, null, response.cursor?.takeIf { it.isNotEmpty() })
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<String, FollowUserListItem>): String? = null
}

/** The hashtags [spUid] follows (the signed-in user's own list through its own request). */
private class FollowingHashtagPagingSource(
    private val spUid: String,
    private val repository: UserRepository,
) : PagingSource<String, Hashtag>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Hashtag> = try {
        val cursor = params.key ?: ""
        val response = if (spUid == repository.spUid) {
            repository.fetchMyFollowHashtags(cursor)
        } else {
            repository.fetchFollowHashtags(spUid, cursor)
        }
        LoadResult.Page(response.hashtags, null, response.cursor?.takeIf { it.isNotEmpty() })
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<String, Hashtag>): String? = null
}
