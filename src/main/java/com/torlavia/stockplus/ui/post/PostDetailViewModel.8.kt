package com.torlavia.stockplus.ui.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.PostReactionEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.core.model.social.ReplyEntity
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import o.ApiCall as ApiCalls
import o.ApiResult
import o.BitmapSource
import o.CategoryProvider
import o.CloudMessagingReceiver
import o.Comment
import common.UserMessages
import org.greenrobot.eventbus.EventBus

class PostDetailViewModel : ViewModel() {

    private var post: PostEntity? = null

    private var categoryProvider: CategoryProvider? = null

    private var reactionJob: Job? = null

    private val customInfoState: MutableStateFlow<UiState>

    private val bitmapSource: BitmapSource

    private val eventFlow: SharedFlow<Event>

    fun loadChildReplies(parentReplyId: Long) {
        viewModelScope.launch {
            val categories = currentItems()
            // Null when no child of this parent is loaded yet; it is passed on to the fetch as is.
            val target = categories?.filterIsInstance<Comment.ChildReply>()?.firstOrNull { it.parentId == parentReplyId }
            val result = ApiCalls.safeCall { fetchChildReplies(parentReplyId, target) }
            when (result) {
                is ApiResult.Success -> {
                    insertChildReplies(parentReplyId, result.response.data)
                }
                is ApiResult.Failure -> {
                    CloudMessagingReceiver.ProtoBufTypeBuilder(result)
                }
                is ApiResult.NetworkError -> {
                    UserMessages.show(R.string.common_network_error)
                }
            }
        }
    }

    private fun insertChildReplies(parentReplyId: Long, replies: List<ReplyEntity>?) {
        if (replies.isNullOrEmpty()) return
        val items = currentItems() ?: return
        val parentIndex = items.indexOfFirst { it is Comment.ParentReply && it.id == parentReplyId }
        if (parentIndex == -1) return

        // Only the latest 20 replies are shown; the "more" item stays while older ones remain
        val hasMore = replies.size > 20
        val latestReplies = replies.takeLast(20)
        // The "more" item is expected two slots after its parent, so its index is derived from the
        // parent's index.
        val moreIndex = parentIndex + 2
        val moreItem = items.getOrNull(moreIndex) as? Comment.MoreReplies
        if (moreItem != null) {
            if (hasMore) {
                // Example: 25 replies fetched and 30 remaining leaves a "more" item with 10
                // remaining after 20 are shown.
                items[moreIndex] = Comment.MoreReplies(moreItem.remainingCount - latestReplies.size, moreItem.parentId)
            } else {
                // Removes the "more" item and the slot after it, capped at the list end so a short
                // list cannot throw.
                items.subList(moreIndex, minOf(parentIndex + 4, items.size)).clear()
            }
        }

        val newItems = ArrayList<Comment>()
        // Each reply is followed by a divider, so 20 replies add 40 items.
        latestReplies.map {
            newItems.add(toChildReply(it, parentReplyId))
            newItems.add(Comment.Divider)
        }
        // With more remaining, the two kept slots stay above the new replies; otherwise the
        // replies take the place of the removed slots.
        items.addAll(moreIndex + if (hasMore) 2 else 0, newItems)
        emitUpdate(customInfoState) { it.copy(items = items, scrollIndex = parentIndex) }
    }

    fun reactToPost(id: Long, type: PostReactionType, remove: Boolean) {
        // Only one reaction request runs at a time; taps made while one is active are dropped, not
        // queued.
        if (reactionJob?.isActive == true) return
        reactionJob = viewModelScope.launch {
            reactionUpdateAction(remove, this@PostDetailViewModel, id, type)
        }
    }

    private fun applyReplyReaction(entity: ReactionCountEntity?, replyId: Long, type: PostReactionType, remove: Boolean) {
        val current = currentItems() ?: return
        val target = current.firstOrNull {
            (it is Comment.ParentReply && it.id == replyId) ||
                (it is Comment.ChildReply && it.id == replyId)
        } ?: return

        if (target is Comment.ParentReply) {
            // indexOf uses equality, so the first item equal to the target is replaced.
            val index = current.indexOf(target)
            if (index >= 0) {
                // A null count entity resets both counts to 0 rather than keeping the old ones.
                current[index] = target.copy(
                    likes = entity?.likes ?: 0L,
                    dislikes = entity?.dislikes ?: 0L,
                    reaction = if (remove) null else type
                )
            }
        } else if (target is Comment.ChildReply) {
            val index = current.indexOf(target)
            if (index >= 0) {
                current[index] = target.copy(
                    likes = entity?.likes ?: 0L,
                    dislikes = entity?.dislikes ?: 0L,
                    reaction = if (remove) null else type
                )
            }
        }

        emitUpdate(customInfoState) { it.copy(items = current) }
    }

    fun reactToPostIfIdle(id: Long, type: PostReactionType, remove: Boolean) {
        if (reactionJob?.isActive == true) return
        reactionJob = viewModelScope.launch {
            reactionAccessAction(remove, this@PostDetailViewModel, id, type)
        }
    }

    private fun applyReaction(entity: ReactionCountEntity?, type: PostReactionType, remove: Boolean) {
        val current = currentItems() ?: return
        val updatedPost = post

        if (updatedPost != null) {
            (entity?.likes ?: 0L).apply { updatedPost.likes = this }
            (entity?.dislikes ?: 0L).apply { updatedPost.dislikes = this }

            if (remove) {
                updatedPost.reaction = null
            } else {
                updatedPost.reaction = PostReactionEntity(-1L, type.value)
            }

            val postItemIndex = current.indexOfFirst { it is Comment.Post }
            if (postItemIndex >= 0) {
                // The post row is rebuilt from the mutated post so the list shows the new counts.
                current[postItemIndex] = toPostItem(updatedPost)
            }

            // Other subscribers on the default bus receive the new reaction and counts.
            EventBus.getDefault().post(
                PostReactionChangedEvent(
                    this,
                    updatedPost.id,
                    updatedPost.reaction,
                    updatedPost.likes,
                    updatedPost.dislikes
                )
            )
        }

        // The list is emitted even when no post is loaded.
        emitUpdate(customInfoState) { it.copy(items = current) }
    }

    companion object
}
