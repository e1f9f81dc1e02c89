/*
 * Maps a Query through filter with the held comments, taking a read-only List rather than an
 * ArrayList.
 */
package com.torlavia.stockplus.ui.post

import o.Comment

private class PostDetailViewModelFilterList4(
    private val comments: List<Comment>
) : (PostDetailViewModel.State.Query) -> PostDetailViewModel.State.Query {
    override fun invoke(q: PostDetailViewModel.State.Query): PostDetailViewModel.State.Query =
        q.filter(comments = comments)
}
