/*
 * Flattens parent replies into a display list of Comment items: each parent is followed by a
 * ChildDivider, an optional load-more row, its loaded children separated by Dividers, and a
 * closing ChildDivider when children exist.
 */
package com.torlavia.stockplus.ui.post

import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import o.Comment

suspend fun PostDetailViewModel.buildReplyItems(
    replies: List<PostParentReplyEntity>,
    isIdleReply: Boolean,
): List<Comment> {
    return buildList {
        // The second argument is true only for the first parent, and only when isIdleReply is
        // false.
        replies.forEachIndexed { index, it ->
            add(
                createParentReplyItem(
                    it,
                    !isIdleReply && index == 0,
                )
            )
            add(Comment.ChildDivider)

            // For example, count 5 with 2 loaded replies adds a row with moreCount 3.
            val hasMoreChildren = it.count > it.replies.size
            if (hasMoreChildren) {
                add(
                    Comment.LoadMoreChildReplies(
                        moreCount = (it.count - it.replies.size),
                        parentCommentId = it.reply.id
                    )
                )
                add(Comment.ChildDivider)
            }

            it.replies.forEachIndexed { idx, reply ->
                if (idx > 0) {
                    // Only between children.
                    add(Comment.Divider)
                }
                add(
                    createChildReplyItem(
                        reply,
                        it.reply.id,
                    )
                )
            }

            val hasChildren = it.replies.isNotEmpty()
            if (hasChildren) {
                add(Comment.ChildDivider)
            }
        }
    }
}
