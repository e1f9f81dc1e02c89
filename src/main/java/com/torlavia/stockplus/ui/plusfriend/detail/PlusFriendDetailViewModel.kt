/*
 * Loads one friend and its first page of posts into a list whose first row is a header and whose
 * other rows are posts, and publishes that list through a state flow. Callers set friendId before
 * calling loadFriendDetail, since every method that loads or follows returns early while it is
 * null. Changes from elsewhere arrive as EventBus events and from the reaction repository's flow,
 * and each one rewrites only the matching rows of the current state. Follow, unfollow and
 * reactions call a repository first and then post an event, so this view model's own subscribers
 * update the list the same way other screens' events do.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import com.torlavia.stockplus.core.model.social.GetPostResult
import com.torlavia.stockplus.core.model.social.PostReactionEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.ApiResult
import o.ErrorHandler
import o.Logger
import common.PlusFriendRepository
import common.PostRepository
import realtime.ReactionRepository
import o.ToastHelper
import o.getOrNull
import o.safeCall
import o.toPostData
import o.withReaction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@HiltViewModel
class PlusFriendDetailViewModel @Inject constructor(
    internal val plusFriendRepository: PlusFriendRepository,
    private val postRepository: PostRepository,
    internal val reactionRepository: ReactionRepository,
) : ViewModel() {

    /**
     * Holds the latest reaction call; onReactionClicked ignores new clicks while it is still
     * active, so a quick double tap sends one request.
     */
    var job: Job? = null
    var plusFriend: PlusFriendItem? = null
        private set
    var friendId: String? = null
    var lastFriendId: String? = null
    var pendingFriendId: String? = null
    /**
     * Id of the last post on the loaded page; it is null before a load and after an empty page,
     * and loadFriendDetail resets it to null before fetching.
     */
    var lastPostId: Long? = null
        private set

    /** The tab a deep link asked for (the screen opens the message tab when it names it). */
    var selectedTab: String? = null

    /** A value the deep link carries for the friend's page; the screen sends it once and clears it. */
    var spp: String? = null

    /** Whether the user follows the shown friend. */
    val isFollowing: Boolean get() = plusFriend?.isFollowed == true
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    sealed interface ViewEvent {
        data class ToastMessage(val message: String) : ViewEvent
    }

    private val _viewEvent = MutableSharedFlow<ViewEvent>()
    val viewEvent = _viewEvent.asSharedFlow()
    /**
     * Starts from the repository's current setting and is then kept in step by setPostingAllowed;
     * rows copy it when they are built, so rows built later get the newest value.
     */
    var isPostingAllowed = false
        private set

    /**
     * Registration here is paired with the unregistration in onCleared, so the subscriber methods
     * below only receive events while the view model is alive.
     */
    init {
        isPostingAllowed = reactionRepository.isEnabled()
        EventBus.getDefault().register(this)
        // Each emitted value rewrites the posting flag on every row already in the list.
        viewModelScope.launch {
            reactionRepository.observeSelectedFriend()
                .collectLatest { setPostingAllowed(it) }
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    fun loadFriendDetail() {
        val currentFriendId = friendId ?: return
        lastPostId = null
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val targetFriend = fetchFriend(currentFriendId)
            plusFriend = targetFriend
            // When the friend can't be fetched, only the loading flag is cleared and the previous
            // list stays in the state.
            if (targetFriend == null) {
                Logger.warn("plusFriend is null")
                _uiState.update { it.copy(isLoading = false) }
                return@launch
            }
            val posts = fetchPosts(friendId = currentFriendId, lastPostId = null)
            // For example, posts with ids 30, 20 and 10 leave lastPostId at 10.
            lastPostId = posts.lastOrNull()?.id
            val list = mutableListOf<ListItem>()
            // The header always comes first, because the follow event handler looks for it at
            // index 0.
            list += ListItem.FriendHeader(
                name = targetFriend.name,
                avatarUrl = targetFriend.avatarUrl,
                isFollowed = targetFriend.isFollowed,
                description = targetFriend.description,
                friendUrl = targetFriend.homeUrl,
                isPostsEmpty = posts.isEmpty(),
                isPostingAllowed = isPostingAllowed,
            )
            list += posts.map { ListItem.Post(data = it, isPostingAllowed = isPostingAllowed) }
            _uiState.update { it.copy(list = list, isLoading = false) }
        }
    }

    fun onReactionClicked(postId: Long, type: PostReactionType) {
        if (job?.isActive == true) return
        job = viewModelScope.launch {
            // A null answer from react means no counts, so no event goes out and the row keeps its
            // old reaction; otherwise the event also reaches this view model's own subscriber,
            // which updates the row.
            reactionRepository.react(postId, type)?.let { counts ->
                val reaction = PostReactionEntity(postId, type.value)
                EventBus.getDefault().post(
                    PostReactionChangedEvent(this@PlusFriendDetailViewModel, postId, reaction, counts.likes, counts.dislikes)
                )
            }
        }
    }

    /** Follows the shown friend, which turns its notifications on as well. */
    fun follow() {
        val id = friendId ?: return
        viewModelScope.launch {
            // A failed call (or no answer) leaves the state as it is.
            safeCall { plusFriendRepository.enableNotification(id) }.getOrNull() ?: return@launch
            // Only reached once the repository call has returned a value.
            applyFollowState(id, true)
        }
    }

    /** Stops following the shown friend (its notifications go off with it). */
    fun unfollow() {
        val id = friendId ?: return
        viewModelScope.launch {
            safeCall { plusFriendRepository.unfollow(id) }.getOrNull() ?: return@launch
            applyFollowState(id, false)
        }
    }

    /** A friend's notifications go with following it, so turning them on or off follows or unfollows. */
    fun setNotification(enabled: Boolean) = if (enabled) follow() else unfollow()

    private fun applyFollowState(id: String, followed: Boolean) {
        // The cached friend is changed in place, and isFollowing reads it from there.
        plusFriend?.isFollowed = followed
        // Other screens and this view model's own handler take the change from the event.
        EventBus.getDefault().post(
            if (followed) FollowStateChangedEvent.followed(listOf(id)) else FollowStateChangedEvent.notFollowed(listOf(id))
        )
    }

    /** Loads the post again (its whole text) and shows it in place of the row's post. */
    fun loadPost(postId: Long) {
        viewModelScope.launch {
            // Any failure, or a result that isn't GetPostResult.Success, leaves the list
            // unchanged.
            val result = safeCall { postRepository.getPost(postId) }.getOrNull() as? GetPostResult.Success ?: return@launch
            val post = result.post.toPostData()
            _uiState.update { state ->
                state.copy(list = state.list.map {
                    // Every post row with this id is replaced, and the header passes through
                    // untouched.
                    if (it is ListItem.Post && it.data.id == postId) it.copy(data = post) else it
                })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostReplyCountChangedEvent) {
        // Works on a copy of the current list and writes it back only when a row matched, so
        // events for posts that aren't shown change no state.
        val list = _uiState.value.list.toMutableList()
        val idx = list.indexOfFirst { it is ListItem.Post && it.data.id == event.postId }
        if (idx >= 0) {
            val item = list[idx] as ListItem.Post
            list[idx] = item.copy(data = item.data.copy(commentCount = event.replyCount))
            _uiState.update { it.copy(list = list) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostReactionChangedEvent) {
        val list = _uiState.value.list.toMutableList()
        // Same lookup as for reply counts; the reaction and the two counts all come from the
        // event.
        val idx = list.indexOfFirst { it is ListItem.Post && it.data.id == event.postId }
        if (idx >= 0) {
            val item = list[idx] as ListItem.Post
            list[idx] = item.copy(
                data = item.data.withReaction(event.likes, event.dislikes, event.reaction)
            )
            _uiState.update { it.copy(list = list) }
        }
    }

    @Subscribe
    fun onEvent(event: FollowStateChangedEvent) {
        // A null serviceIds list matches nothing, so the header is left as is.
        if (friendId in event.serviceIds.orEmpty()) {
            val list = _uiState.value.list.toMutableList()
            // When the first row isn't a header, as before any load has filled the list, the event
            // is dropped.
            val header = list.firstOrNull() as? ListItem.FriendHeader ?: return
            list[0] = header.copy(isFollowed = event.isFollowed)
            _uiState.update { it.copy(list = list) }
        }
    }

    private fun setPostingAllowed(allowed: Boolean) {
        isPostingAllowed = allowed
        _uiState.update { state ->
            state.copy(
                list = state.list.map {
                    // This when has no else branch, so these two cases cover every row type, and a
                    // new row type would need a case here.
                    when (it) {
                        is ListItem.FriendHeader -> it.copy(isPostingAllowed = allowed)
                        is ListItem.Post -> it.copy(isPostingAllowed = allowed)
                    }
                },
            )
        }
    }

    /** A change of the reaction setting, from the reaction repository's events. */
    internal fun setReactionEnabled(enabled: Boolean) = setPostingAllowed(enabled)

    private suspend fun fetchFriend(id: String): PlusFriendItem? {
        val result = safeCall { plusFriendRepository.getFriend(id) }
        // A failed call or a missing part of the response gives null, which loadFriendDetail
        // treats as no friend.
        return result.getOrNull()?.data?.friend
    }

    private suspend fun fetchPosts(friendId: String, lastPostId: Long?): List<PostData> {
        // Every outcome gives a list, so the caller never sees an error: API errors go to
        // ErrorHandler, a Failure shows the network error toast, and both give an empty page, as
        // does a success without data.
        return when (val result = safeCall { postRepository.getPosts(friendId, lastPostId) }) {
            is ApiResult.Success -> result.data.data?.map { it.toPostData() } ?: emptyList()
            is ApiResult.Error -> {
                ErrorHandler.handle(result)
                emptyList()
            }
            is ApiResult.Failure -> {
                ToastHelper.show(R.string.common_network_error)
                emptyList()
            }
        }
    }

    /**
     * Each update replaces the whole list, so collectors always receive a complete list and never
     * a partly changed one.
     */
    data class UiState(
        val list: List<ListItem> = emptyList(),
        val isLoading: Boolean = false,
    )
}
