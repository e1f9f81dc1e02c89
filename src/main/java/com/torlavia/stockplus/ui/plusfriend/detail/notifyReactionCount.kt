/*
 * Looks up reaction counts for id and broadcasts the likes and dislikes on the default EventBus.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import org.greenrobot.eventbus.EventBus

private suspend fun PlusFriendDetailViewModel.notifyReactionCount(id: Long) {
    // Returns without posting anything when no count is found.
    val count: ReactionCountEntity = reactionRepository.getReactionCount(id) ?: return
    EventBus.getDefault().post(PostReactionChangedEvent(this, id, null, count.likes, count.dislikes))
}
