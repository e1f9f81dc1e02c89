/*
 * Fetches a post's reaction count, either for every type or for one type, and applies it; a null
 * count applies nothing.
 */
package com.torlavia.stockplus.ui.post

import com.torlavia.stockplus.core.model.social.PostReactionType

internal suspend fun PostDetailViewModel.updateReactionCount(
    postId: Long,
    reactionType: PostReactionType,
    fetchAllReactions: Boolean
) {
    val reactionCount = if (fetchAllReactions) reactionRepository.getReactionCount(postId) else reactionRepository.getReactionCount(postId, reactionType)
    applyReactionCount(reactionCount ?: return, reactionType, fetchAllReactions)
}
