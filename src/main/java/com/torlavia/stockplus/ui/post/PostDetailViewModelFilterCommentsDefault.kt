/*
 * Maps a Query through filter, passing the held comment list together with Filter.Default, so both
 * change in one call.
 */
package com.torlavia.stockplus.ui.post

import o.Comment

private class PostDetailViewModelFilterCommentsDefault(
    private val comments: ArrayList<Comment>
) : (PostDetailViewModel.State.Query) -> PostDetailViewModel.State.Query {
    override fun invoke(q: PostDetailViewModel.State.Query): PostDetailViewModel.State.Query =
        q.filter(comments = comments, filter = PostDetailViewModel.Filter.Default)
}
