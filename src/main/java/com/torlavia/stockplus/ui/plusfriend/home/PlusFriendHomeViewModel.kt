/*
 * Builds the feed of posts from the plus friends the user follows and exposes it as a StateFlow of
 * rows: one Header row followed by Post rows. loadFriendPosts fetches the followed friends, joins
 * their service ids and fetches the first page of posts; loadMore then appends later pages, keyed
 * by the id of the last post received. EventBus events from elsewhere in the app patch rows in
 * place, changing reply counts and reactions or reloading the feed when a follow changes. The
 * repository's layout setting is copied into every row and rewritten whenever the repository emits
 * a change.
 */
package com.torlavia.stockplus.ui.plusfriend.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import com.torlavia.stockplus.core.model.social.PostReactionEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import o.ApiResult
import common.PlusFriendHomeItem
import common.PlusFriendRepository
import common.PostRepository
import common.SocialRepository
import common.ToastUtil
import common.handleApiError
import o.safeApiCall
import o.toPostData
import o.withReaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.StockPlusLog
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor both registers this instance with EventBus and starts the first load, so
 * onCleared must run to unregister it.
 */
class PlusFriendHomeViewModel @Inject constructor(
    private val plusFriendRepository: PlusFriendRepository,
    private val postRepository: PostRepository,
    private val socialRepository: SocialRepository
) : ViewModel() {
    data class UiState(
        val list: List<PlusFriendHomeItem> = emptyList(),
        val isLoading: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The id used as the paging cursor; null while a page is loading or after a page came back
     * empty, which blocks loadMore.
     */
    private var lastPostId: Long? = null
    /**
     * The followed friends' service ids joined with commas, e.g. "a,b". They are kept so that
     * later pages use the same friends as the first page.
     */
    private var friendIds: String? = null
    internal var flagEnabled = postRepository.isDisabled
    /**
     * The last reaction request, used to drop taps while it is still running.
     */
    private var reactionJob: Job? = null

    init {
        // Registration comes before the first load so no event posted during loading is missed.
        EventBus.getDefault().register(this)
        loadFriendPosts()
        viewModelScope.launch {
            postRepository.events.collectLatest { event ->
                // The rows' flag is the feed layout setting.
                if (event is PostRepository.Event.Changed) {
                    applyFlag(event.disabled)
                }
            }
        }
    }

    override fun onCleared() {
        // Without this, EventBus would keep delivering events to a cleared ViewModel.
        EventBus.getDefault().unregister(this)
    }

    fun loadFriendPosts() {
        // Clearing the cursor first stops loadMore from appending to a feed that is being
        // replaced.
        lastPostId = null
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // A failed friends call ends the load with the current list unchanged. An empty
            // friends list still goes on and shows a header counting 0.
            val plusFriends = fetchFriends() ?: run {
                _uiState.update { it.copy(isLoading = false) }
                return@launch StockPlusLog.error("plusFriends is null")
            }
            val ids = plusFriends.joinToString(",") { it.serviceId }
            friendIds = ids

            val summary = PlusFriendHomeItem.Header(
                followed = plusFriends.size,
                plusFriends = plusFriends,
                flag = flagEnabled
            )
            val posts = fetchPosts(ids, null)
            // An empty page leaves the cursor null, so paging stops.
            lastPostId = posts.lastOrNull()?.id
            // The list is replaced rather than appended, so a reload drops every earlier page.
            val rows = listOf(summary) + posts.map { PlusFriendHomeItem.Post(it, flagEnabled) }
            _uiState.update { it.copy(list = rows, isLoading = false) }
        }
    }

    private suspend fun fetchFriends(): List<PlusFriendItem>? {
        val result = safeApiCall {
            plusFriendRepository.fetchPlusFriends()
        }
        // A failed call yields null, which the caller treats as a failed load. A success without
        // data yields an empty list.
        return when (result) {
            // The friends the user follows, once each, from every category of the list.
            is ApiResult.Success -> result.value?.data?.categories.orEmpty()
                .flatMap { it.friends + it.featuredFriends }
                .filter { it.isFollowed }
                .distinctBy { it.serviceId }
            else -> null
        }
    }

    private suspend fun fetchPosts(serviceIds: String?, lastPostId: Long?): List<PostData> {
        val result = safeApiCall {
            postRepository.getFriendPosts(serviceIds, lastPostId)
        }
        return when (result) {
            is ApiResult.Success -> result.value.data.orEmpty().map {
                it.toPostData()
            }

            // NetworkError is a Failure too, so it is matched first.
            is ApiResult.NetworkError -> {
                ToastUtil.show(R.string.common_network_error)
                emptyList()
            }

            is ApiResult.Failure -> {
                handleApiError(result)
                emptyList()
            }
        }
    }

    fun updateReaction(postId: Long, postReactionType: PostReactionType) {
        // While a reaction request is in flight, further calls are ignored rather than queued.
        if (reactionJob?.isActive == true) return

        reactionJob = viewModelScope.launch {
            // A null result ends the request without posting any event.
            val postReaction = socialRepository.addReaction(postId, postReactionType)
                ?: return@launch

            // This instance is itself subscribed to this event, so posting it also updates the
            // matching row through onEventMainThread.
            EventBus.getDefault().post(
                PostReactionChangedEvent(
                    this@PlusFriendHomeViewModel,
                    postId,
                    PostReactionEntity(postId, postReactionType.value),
                    postReaction.likes,
                    postReaction.dislikes
                )
            )
        }
    }

    /** The last reaction count load started for a shown post ([loadItem]). */
    internal var loadItemJob: Job? = null

    /** A post came into view: its reaction counts are loaded again. */
    fun loadItem(postId: Long) {
        loadItemJob = loadReactionCount(postId)
    }

    fun loadReactionCount(postId: Long): Job =
        viewModelScope.launch {
            // The event carries a null reaction: only the counts come from the server here, not
            // the user's own reaction.
            val postReaction = socialRepository.getReactionCount(postId) ?: return@launch
            EventBus.getDefault().post(
                PostReactionChangedEvent(
                    this@PlusFriendHomeViewModel,
                    postId,
                    null,
                    postReaction.likes,
                    postReaction.dislikes
                )
            )
        }

    fun refreshFollow(force: Boolean) {
        viewModelScope.launch {
            // The repository emits Changed afterward, and the collector in init then applies the
            // new value to the rows.
            postRepository.setDisabled(force, false)
        }
    }

    /** The sort the user picked: [iconMode] is the list layout, false the feed layout. */
    fun updatePlusFriendSort(iconMode: Boolean) = refreshFollow(!iconMode)

    /**
     * The next page after the last post shown, for the friends of the current feed; nothing
     * happens before the first page has arrived or after a page came back empty.
     */
    fun loadMore() {
        val ids = friendIds ?: return
        val last = lastPostId ?: return
        // Clearing the cursor before the request means repeated calls while a page is loading do
        // nothing.
        lastPostId = null
        loadMorePosts(ids, last)
    }

    fun loadMorePosts(friendIds: String, postId: Long) {
        viewModelScope.launch {
            val posts = fetchPosts(friendIds, postId)
            // A page with posts moves the cursor to its last id, and an empty page sets it to null
            // and ends paging.
            lastPostId = posts.lastOrNull()?.id
            val newItems = posts.map { PlusFriendHomeItem.Post(it, flagEnabled) }
            // The append reads the list current at that moment, so row patches made while the page
            // loaded are kept.
            _uiState.update { it.copy(list = it.list + newItems) }
        }
    }

    @Subscribe
    fun onEvent(event: FollowStateChangedEvent) {
        // Any follow change anywhere reloads the whole feed from the first page.
        loadFriendPosts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostReplyCountChangedEvent) {
        val list = _uiState.value.list.toMutableList()
        // Only the first Post row with the id is patched. If the post is not loaded, nothing
        // changes.
        val index = list.indexOfFirst { it is PlusFriendHomeItem.Post && it.post.id == event.postId }
        if (index >= 0) {
            val item = list[index] as PlusFriendHomeItem.Post
            list[index] = item.copy(
                post = item.post.copy(
                    commentCount = event.replyCount
                )
            )
            _uiState.update { it.copy(list = list) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostReactionChangedEvent) {
        // Both reaction requests from this ViewModel and changes made on other screens arrive
        // here.
        val list = _uiState.value.list.toMutableList()
        val index =
            list.indexOfFirst { it is PlusFriendHomeItem.Post && it.post.id == event.postId }
        if (index >= 0) {
            val item = list[index] as PlusFriendHomeItem.Post
            list[index] = item.copy(
                post = item.post.withReaction(
                    event.likeCount,
                    event.dislikeCount,
                    event.reaction
                )
            )
            _uiState.update { it.copy(list = list) }
        }
    }

    private fun applyFlag(enabled: Boolean) {
        // The stored value is used for rows built later. The map below rewrites the rows already
        // shown.
        flagEnabled = enabled
        _uiState.update { state ->
            val updated = state.list.map { item ->
                when (item) {
                    is PlusFriendHomeItem.Header -> item.copy(flag = enabled)
                    is PlusFriendHomeItem.Post -> item.copy(flag = enabled)
                }
            }
            state.copy(list = updated)
        }
    }
}
