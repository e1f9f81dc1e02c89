/*
 * Fetches a page of posts from since and appends them to the existing items in detailState,
 * keeping earlier entries.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import kotlinx.coroutines.flow.update
import realtime.PostItem

private suspend fun PlusFriendDetailViewModel.loadMorePosts(id: String, since: Long) {
    val posts = fetchRecentPosts(id, since)
    // An empty page stores null.
    setLastPostId(since = posts.lastOrNull()?.id)
    val items = posts.map { PostItem.Post(it, showReactions = showReactions) }
    detailState.update { it.copy(items = it.items + items) }
}
