/*
 * Loads one page of a board feed by running a top-post lookup and the regular post fetch at the
 * same time within one coroutine scope, then waiting for both. At most one top post is mapped and
 * placed ahead of the page, and page posts with the same id are dropped. The result holds the
 * items, the next cursor and whether more pages exist.
 */
package realtime

import com.torlavia.stockplus.core.model.social.BoardPostRequest
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 게시판 게시글을 조회합니다.
 *
 * 인기 게시글 1건을 목록 앞에 두고, 게시글 목록에서는 같은 게시글을 제외합니다.
 */
internal class BoardFeedLoader {
    /**
     * A null cursor means the first page, and the same cursor goes to both fetches, so the top
     * post is looked up again for every page.
     */
    suspend fun loadPage(
        source: BoardFeed,
        cursor: Long?,
        sortType: BoardPostSortType,
        profitFilter: BoardProfitFilterType
    ): Triple<List<FavoriteAssetGroupListItem.PostListItem>, Long?, Boolean> = coroutineScope {
        // The keys are built once and shared by both requests so that both query the same boards.
        val coinKeys = source.boardIds.map { BoardKeys.toKey(it) }
        val popularDeferred = async {
            loadTopPost(cursor, sortType, source, coinKeys, profitFilter)
        }
        val contentDeferred = async {
            BoardUseCases.unwrap(
                BoardUseCases.safeCall {
                    source.repository.fetchBoardPosts(
                        request = BoardPostRequest(coinKeys),
                        boardCategoryConstId = source.boardCode.value,
                        boardFilterType = profitFilter.filter,
                        boardPageKey = cursor
                    )
                }
            )
        }

        // The top post is awaited first so the list filter below can compare against it, and an
        // exception thrown by either child cancels the scope and propagates out of loadPage.
        val popularResponse = popularDeferred.await()
        val popularPost = popularResponse
            ?.data
            ?.posts
            ?.take(1)
            ?.map { post ->
                FavoriteAssetGroupListItem.PostListItem(
                    data = PostDataMapper.toPostData(
                        post = post,
                        currentViewerId = source.viewerId,
                        profitRect = if (source.profitFilterType == BoardProfitFilterType.PROFIT_CERT) {
                            ProfitCertRect
                        } else {
                            DefaultRect
                        }
                    ),
                    showPopular = true,
                    showReplies = source.showReplies
                )
            }
            .orEmpty()

        val response = contentDeferred.await()
        // The cursor is kept only when hasNext is true, so a last page yields null even if lastKey
        // is set.
        val lastKey = if (response?.data?.hasNext == true) response?.data?.lastKey else null

        val posts = response?.data?.posts?.mapIndexedNotNull { index, post ->
            // 인기 게시글로 이미 보여준 게시글은 목록에서 뺀다
            if (popularPost.any { it.data.id == post.id }) return@mapIndexedNotNull null

            // The popular flag goes to the raw first post of the first RANK_DESC page. Because
            // index counts posts before filtering, if that post repeats the top post it is removed
            // and no list item gets the flag.
            FavoriteAssetGroupListItem.PostListItem(
                data = PostDataMapper.toPostData(
                    post = post,
                    currentViewerId = source.viewerId,
                    profitRect = if (source.profitFilterType == BoardProfitFilterType.PROFIT_CERT) {
                        ProfitCertRect
                    } else {
                        DefaultRect
                    }
                ),
                showPopular = sortType == BoardPostSortType.RANK_DESC && cursor == null && index == 0,
                showReplies = source.showReplies
            )
        }.orEmpty()

        // With a null response this returns only the top post (if any), null and false.
        Triple(popularPost + posts, lastKey, response?.data?.hasNext == true)
    }
}
