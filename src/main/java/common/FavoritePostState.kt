package common

import app.NewsModel
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.core.model.social.PostEntityV5
import com.torlavia.stockplus.core.model.social.PostReactionEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.network.type.NewsSortType
import javax.inject.Inject

/**
 * The feed under a favourite group page: which tab (news or board) is selected, the filters of
 * each, the loaded news and posts with their paging cursors. The update functions return true when
 * the shown feed changed, so the page republishes its rows only then.
 */
open class FavoritePostState @Inject constructor(
    private val postRepository: PostRepository,
) {
    var isNoticeBannerVisible: Boolean = false
    var isNewsSelected: Boolean = true
    var newsFilterType: NewsFilterType = NewsFilterType.NEWS
    var newsSortType: NewsSortType = NewsSortType.entries.first()
    var boardProfitFilterType: BoardProfitFilterType = BoardProfitFilterType.entries.first()
    var boardPostSortType: BoardPostSortType = BoardPostSortType.entries.first()

    val newsItems: MutableList<NewsModel> = ArrayList()
    val postItems: MutableList<PostEntityV5> = ArrayList()
    var newsCursor: String? = null
    var postCursor: String? = null

    /** The asset keys the feed was last requested for. */
    var assetKeys: List<String> = emptyList()
        private set

    /** Selects the news (true) or board tab; true when the selection changed. */
    fun selectNews(isNews: Boolean): Boolean {
        if (isNewsSelected == isNews) return false
        isNewsSelected = isNews
        return true
    }

    /** Drops the loaded pages of the selected tab; true when something was dropped. */
    fun resetPaging(): Boolean {
        return if (isNewsSelected) {
            val had = newsItems.isNotEmpty() || newsCursor != null
            newsItems.clear()
            newsCursor = null
            had
        } else {
            val had = postItems.isNotEmpty() || postCursor != null
            postItems.clear()
            postCursor = null
            had
        }
    }

    /**
     * Requests the feed of the group's assets. The tree holds no endpoint for a feed by asset
     * keys, so the request fails naming this function.
     */
    suspend fun loadPostsForAssets(assets: List<MasterAsset>) {
        assetKeys = assets.map { it.key() }
        throw UnsupportedOperationException("FavoritePostState.loadPostsForAssets: no asset feed endpoint")
    }

    /** Reloads the shown posts by id, so their counts and reactions are current. */
    suspend fun loadPosts(skipIfRunning: Boolean) {
        if (isNewsSelected || postItems.isEmpty()) return
        val fresh = runCatching { postRepository.getPostsByIds(postItems.map { it.id }) }.getOrNull() ?: return
        val byId = fresh.associateBy { it.id }
        postItems.replaceAll { byId[it.id] ?: it }
    }

    /**
     * Applies a reaction to a shown post. Without [counts] the reaction is sent to the server and
     * its answer gives the counts; true when the post was updated.
     */
    suspend fun updateReaction(postId: Long, type: PostReactionType?, counts: ReactionCountEntity?): Boolean {
        val index = postItems.indexOfFirst { it.id == postId }
        if (index < 0) return false
        val result = counts ?: type?.let { postRepository.reactToPost(postId, it) } ?: return false
        val post = postItems[index]
        postItems[index] = post.copy(
            reaction = type?.let { PostReactionEntity(postId, it.value) },
            likes = result.likes.toLong(),
            dislikes = result.dislikes.toLong(),
        )
        return true
    }

    /** [postId] comes from the reply event as a number or its text. */
    fun updateReplyCount(postId: Any, replyCount: Long): Boolean {
        val id = (postId as? Number)?.toLong() ?: postId.toString().toLongOrNull() ?: return false
        val index = postItems.indexOfFirst { it.id == id }
        if (index < 0) return false
        postItems[index] = postItems[index].copy(replyCount = replyCount)
        return true
    }

    fun updatePost(post: PostEntityV5): Boolean {
        val index = postItems.indexOfFirst { it.id == post.id }
        if (index < 0) return false
        postItems[index] = post
        return true
    }

    /** Marks the posts of an author as blocked or not; true when any shown post changed. */
    fun updateAuthor(authorId: String, value: Boolean): Boolean {
        var changed = false
        postItems.replaceAll { post ->
            if (post.author.id.toString() == authorId && post.isBlocked != value) {
                changed = true
                post.copy(isBlocked = value)
            } else {
                post
            }
        }
        return changed
    }

    /** [postId] comes from the events as a number or its text. */
    fun removePost(postId: Any): Boolean {
        val id = (postId as? Number)?.toLong() ?: postId.toString().toLongOrNull() ?: return false
        return postItems.removeAll { it.id == id }
    }
}
