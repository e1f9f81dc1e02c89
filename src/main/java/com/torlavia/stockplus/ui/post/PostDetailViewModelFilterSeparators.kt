/*
 * Maps a Query through filter with the held comments and passes the held index as
 * indexOfNewComments.
 */
package com.torlavia.stockplus.ui.post

import o.Comment

private class PostDetailViewModelFilterSeparators(
    private val comments: ArrayList<Comment>,
    private val index: Int
) : (PostDetailViewModel.State.Query) -> PostDetailViewModel.State.Query {
    override fun invoke(q: PostDetailViewModel.State.Query): PostDetailViewModel.State.Query =
        q.filter(comments = comments, indexOfNewComments = index)
}
