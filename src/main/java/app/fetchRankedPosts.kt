/*
 * Requests page one of board posts for the keywords, ranked descending and narrowed by the profit
 * filter.
 */
package app

import com.torlavia.stockplus.core.model.social.BoardPostRequest
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.view.fragment.main.FavoriteGroupViewModel

/**
 * The return type is inferred from getPosts, so it follows that call's signature.
 */
internal suspend fun fetchRankedPosts(
    viewModel: FavoriteGroupViewModel,
    keywords: List<String>,
    profitFilterType: BoardProfitFilterType
) = viewModel.boardService.getPosts(
    body = BoardPostRequest(keywords),
    sortType = BoardPostSortType.RANK_DESC.value,
    profitFilter = profitFilterType.filter,
    page = 1
)
