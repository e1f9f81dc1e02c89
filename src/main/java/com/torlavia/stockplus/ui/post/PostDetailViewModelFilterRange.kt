/*
 * Maps a Query through filter with a Filter.Range built from the held start and end.
 */
package com.torlavia.stockplus.ui.post

private class PostDetailViewModelFilterRange(
    private val from: Long,
    private val to: Long?
) : (PostDetailViewModel.State.Query) -> PostDetailViewModel.State.Query {
    override fun invoke(q: PostDetailViewModel.State.Query): PostDetailViewModel.State.Query =
        q.filter(filter = PostDetailViewModel.Filter.Range(from, to))
}
