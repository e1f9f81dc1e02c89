/*
 * Maps a Query through filter with Filter.Default, leaving every other filter argument at its
 * default.
 */
package com.torlavia.stockplus.ui.post

/**
 * A single object suffices because it holds no state.
 */
private object PostDetailViewModelFilterDefault : (PostDetailViewModel.State.Query) -> PostDetailViewModel.State.Query {
    override fun invoke(q: PostDetailViewModel.State.Query): PostDetailViewModel.State.Query =
        q.filter(filter = PostDetailViewModel.Filter.Default)
}
