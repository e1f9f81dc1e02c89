/*
 * Rebuilds or extends the post detail comment list after a reply response. With a null position it
 * refetches up to 51 replies, trims the previously loaded reply rows, and appends up to 50 in
 * reversed order, led by a load-more row and divider when a 51st exists. With a position it
 * inserts the response's reply under the matching parent, after that parent's latest child if any,
 * and bumps the parent's count. Both paths then update the post's reply count, replace the
 * BodyBottom row, publish the list and post an EventBus event.
 */
package com.torlavia.stockplus.ui.post

import com.torlavia.stockplus.core.model.social.PostReplyResponse
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent

import org.greenrobot.eventbus.EventBus

import o.Comment
import o.ErrorHandler

// 댓글 목록 갱신
internal suspend fun PostDetailViewModel.refreshReplies(
    positionToUpdate: Long?,
    response: PostReplyResponse
) {
    var mutableList: MutableList<Comment>? = null
    var firstPlaceholderPosition = -1

    if (positionToUpdate == null) {
        // Asking for one more than the 50 shown lets the extra item signal that older replies
        // exist.
        val (replies, loadMoreToken) = repository.fetchReplyPage(postIdValue(), limit = 51)

        mutableList = comments ?: return
        // A trailing Comment.Empty row is removed alone; the reply-clearing branch is skipped
        // then.
        if (mutableList.lastOrNull() == Comment.Empty) {
            mutableList.removeAt(mutableList.lastIndex)
        } else {
            // Clear the loaded comments, together with the two rows in front of them when a load-more row exists
            val firstPlaceholderIndex = mutableList.indexOfFirst { it is Comment.ParentReply }
            if (firstPlaceholderIndex >= 0) {
                val marker = mutableList.firstOrNull { it is Comment.LoadMoreReplyPrev }
                val toRemoveStartIndex = if (marker == null) {
                    firstPlaceholderIndex
                } else {
                    // With a load-more row, the two rows before the first parent reply (the
                    // earlier-replies row and its divider) are removed as well.
                    firstPlaceholderIndex - 2
                }
                mutableList.subList(toRemoveStartIndex, mutableList.size).clear()
            }
        }

        // The list is already trimmed here but is not published on failure.
        if (replies == null) {
            loadMoreToken?.let { ErrorHandler.handle(it) }

            return
        }

        val hasMore = replies.size > 50
        if (hasMore) {
            mutableList.add(Comment.LoadMoreReplyPrev)
            mutableList.add(Comment.Divider)
        }

        // Example: fetched r1..r51 gives r50..r1, so the last reply id becomes r50's id.
        replies.take(50).asReversed().let { items ->
            mutableList.addAll(buildReplyItems(items, hasMore))

            setLastReplyId(items.firstOrNull()?.reply?.id)

            firstPlaceholderPosition = mutableList.lastIndex
        }
    } else {
        val newReply = createReplyComment(
            reply = response.reply,
            parentReplyId = positionToUpdate
        )
        val currentList = comments ?: return
        // A parent missing from the list ends the call with nothing published.
        val parentComment = currentList.filterIsInstance<Comment.ParentReply>().firstOrNull {
            it.replyId == positionToUpdate
        } ?: return
        val parentCommentIndex = currentList.indexOf(parentComment)

        val latestReply = currentList.filterIsInstance<Comment.ChildReply>()
            .lastOrNull { it.parentCommentId == positionToUpdate }

        if (latestReply == null) {
            // First reply
            currentList.addAll(
                index = parentCommentIndex + 1,
                elements = listOf(
                    Comment.ChildDivider,
                    newReply
                )
            )
            // Example: parent at 4 puts the divider at 5, the reply at 6, and the position at 7.
            firstPlaceholderPosition = parentCommentIndex + 3
        } else {
            val lastReplyIndex = currentList.indexOf(latestReply)
            currentList.addAll(
                index = lastReplyIndex + 1,
                elements = listOf(
                    Comment.Divider,
                    newReply
                )
            )
            firstPlaceholderPosition = lastReplyIndex + 3
        }

        // Increase the reply count of the parent comment
        currentList[parentCommentIndex] = parentComment.copy(
            replyCount = parentComment.replyCount + 1L
        )

        mutableList = currentList
    }

    // Without a loaded post, the in-place list changes are never published.
    post?.let { post ->
        val updatedList = mutableList ?: return
        val postReply = post.replies
        postReply?.count = response.totalReplyCount

        val prevReplyInfoIndex = updatedList.indexOfFirst {
            it is Comment.BodyBottom
        }
        if (prevReplyInfoIndex >= 0) {
            updatedList[prevReplyInfoIndex] = createCountComment(post)
        }

        publishComments(updatedList, firstPlaceholderPosition)
        // Posted as (post id, new count, count before); sent even when the post has no replies
        // object, with a count of 0.
        EventBus.getDefault().post(
            PostReplyCountChangedEvent(
                postIdValue(),
                postReply?.count ?: 0,
                (postReply?.count ?: 0) - 1,
                this@refreshReplies
            )
        )
    }
}
