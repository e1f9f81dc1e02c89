/*
 * Wraps a fixed comment list as a Query-to-Query function that calls filter with only those
 * comments set.
 */
package com.torlavia.stockplus.ui.post

import o.Comment

private class PostDetailViewModelFilterComments2(
    private val comments: ArrayList<Comment>
) : (PostDetailViewModel.State.Query) -> PostDetailViewModel.State.Query {
    override fun invoke(q: PostDetailViewModel.State.Query): PostDetailViewModel.State.Query =
        q.filter(comments = comments)
}
