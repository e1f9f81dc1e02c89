package com.torlavia.stockplus.ui.plusfriend.detail

import com.torlavia.stockplus.domain.model.PostData

/**
 * Rows of the plus friend detail list: the friend's header first, then one row per post.
 * Both kinds carry isPostingAllowed so a change of that flag is a content change for the diff.
 */
sealed class ListItem {

    data class FriendHeader(
        val name: String,
        val avatarUrl: String,
        val isFollowed: Boolean,
        val description: String,
        val friendUrl: String,
        val isPostsEmpty: Boolean,
        val isPostingAllowed: Boolean,
    ) : ListItem()

    data class Post(
        val data: PostData,
        val isPostingAllowed: Boolean,
    ) : ListItem()
}
