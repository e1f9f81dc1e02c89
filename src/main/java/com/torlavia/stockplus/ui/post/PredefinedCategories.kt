/*
 * Requests a reaction count for id and cmd, or calls cancelReaction when all is true; only a
 * ReactionCountEntity result reaches showReactionCount, and other results are dropped.
 */
package com.torlavia.stockplus.ui.post

import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity

suspend fun PostDetailViewModel.loadPredefinedCategories(
    all: Boolean,
    id: Long,
    cmd: PostReactionType,
) {
    val info = if (!all) {
        reactionRepository.getReactionCount(id, cmd)
    } else {
        reactionRepository.cancelReaction(id)
    }
    when (info) {
        is ReactionCountEntity -> showReactionCount(info, id, cmd, all)
    }
}
