package com.torlavia.stockplus.ui.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.Comment
import model.PageInfo
import org.greenrobot.eventbus.EventBus

class PostDetailViewModel(private val postId: Long, private val commentsFlow: MutableStateFlow<PostDetailUiState>) :
    ViewModel() {

    private lateinit var pages: PageInfo

    private var post: PostEntity? = null

    companion object

    fun checkAndDeleteReply(replyId: Long) {
        viewModelScope.launch {
            val isDeleted = repository.deletePostReply(currentUserId, replyId)
            if (isDeleted) {
                removeComment(replyId)
            } else {
                deleteResult.postValue(null)
            }
        }
    }

    private fun removeComment(replyId: Long) {
        val comments = currentComments() ?: return
        val startIndex = comments.indexOfFirst { comment ->
            (comment is Comment.ParentReply && comment.replyId == replyId) ||
                (comment is Comment.ChildReply && comment.replyId == replyId)
        }
        if (startIndex == -1) {
            return
        }
        when (val startComment = comments[startIndex]) {
            is Comment.ChildReply -> {
                // The child is cut together with the divider before it; otherwise with the item
                // after it. minOf keeps the range inside the list when the child is last.
                if (comments.getOrNull(startIndex - 1) is Comment.Divider) {
                    comments.subList(startIndex - 1, minOf(startIndex + 1, comments.size)).clear()
                } else {
                    comments.subList(startIndex, minOf(startIndex + 2, comments.size)).clear()
                }
                // This runs after the removal, so it only sees the remaining siblings of the
                // deleted child.
                val parentReplyExist = comments.filterIsInstance<Comment.ChildReply>()
                    .any { it.parentId == startComment.parentId } == true
                val parent = comments.filterIsInstance<Comment.ParentReply>()
                    .firstOrNull { it.replyId == startComment.parentId }
                if (parent != null) {
                    // A deleted parent is only kept while it still has child replies
                    if (parent.isDeleted && !parentReplyExist) {
                        val index = comments.indexOf(parent)
                        comments.subList(index, minOf(index + 2, comments.size)).clear()
                    }
                    // Indices moved after the removals, so the parent is looked up again; if it
                    // was just dropped, indexOf gives -1 and the count update is skipped.
                    comments.indexOf(parent).takeIf { it != -1 }
                        ?.also { parentIndex ->
                            comments[parentIndex] = parent.copy(
                                childCount = parent.childCount - 1
                            )
                        }
                }
            }

            is Comment.ParentReply -> {
                if (startComment.childCount > 0) {
                    // Keep the parent as a deleted placeholder so its child replies stay visible
                    val parent = comments.getOrNull(startIndex - 1) as? Comment.PostContent
                    // The placeholder is marked first only when it sits right after the post
                    // content.
                    comments[startIndex] = startComment.copy(
                        isFirst = parent != null,
                        isDeleted = true
                    )
                } else {
                    comments.subList(startIndex, minOf(startIndex + 2, comments.size)).clear()
                }
            }
        }
        // The post's reply count drops by one, and its content row is rebuilt so it shows the new
        // count.
        post?.apply {
            replies?.apply { count -= 1L }
            comments.indexOfFirst { it is Comment.PostContent }
                .takeIf { it >= 0 }
                ?.also { commentIndex ->
                    comments[commentIndex] = toComment(post = post!!)
                }
            // A missing replies object is reported as a count of 0.
            EventBus.getDefault().post(
                PostReplyCountChangedEvent(
                    this@PostDetailViewModel,
                    postId,
                    replies?.count ?: 0
                )
            )
        }
        // Once no top-level reply is left, an Empty item is added.
        if (comments.none { it is Comment.ParentReply }) {
            comments.add(Comment.Empty)
        }
        commentsFlow.update { state -> state.copy(comments = comments) }
    }
}
