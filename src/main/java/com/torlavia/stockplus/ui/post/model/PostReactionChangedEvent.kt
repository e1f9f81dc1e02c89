package com.torlavia.stockplus.ui.post.model

import com.torlavia.stockplus.core.model.social.PostReactionEntity

/**
 * Posted on the default bus when a post's reaction or counts change: the sender (so a screen can
 * skip its own event), the post id, the reaction now set (null when cleared or unknown) and the
 * like and dislike counts.
 */
data class PostReactionChangedEvent(
    @JvmField val sender: Any,
    @JvmField val postId: Long,
    @JvmField val reaction: PostReactionEntity?,
    @JvmField val likes: Long,
    @JvmField val dislikes: Long
) {
    /** Counts as read from ReactionCountEntity (Int). */
    constructor(sender: Any, postId: Long, reaction: PostReactionEntity?, likes: Int, dislikes: Int) :
        this(sender, postId, reaction, likes.toLong(), dislikes.toLong())

    val likeCount: Long get() = likes

    val dislikeCount: Long get() = dislikes
}
