/*
 * Maps a Query through filter with a Filter.Named built from the held name, from and to values.
 */
package com.torlavia.stockplus.ui.post

private class PostDetailViewModelFilterNamed(
    private val name: String,
    private val from: Long,
    private val to: Long
) : (PostDetailViewModel.State.Query) -> PostDetailViewModel.State.Query {
    override fun invoke(q: PostDetailViewModel.State.Query): PostDetailViewModel.State.Query =
        q.filter(filter = PostDetailViewModel.Filter.Named(name, from, to))
}
