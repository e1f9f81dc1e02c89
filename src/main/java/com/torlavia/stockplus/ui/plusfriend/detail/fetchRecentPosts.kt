package com.torlavia.stockplus.ui.plusfriend.detail

/**
 * 친구에 게시된 포스트를 불러옵니다.
 */
internal suspend fun PlusFriendDetailViewModel.fetchRecentPosts(id: String, since: Long?) =
    plusFriendApi.fetchPosts(id, since, 20)
