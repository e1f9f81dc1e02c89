package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.social.AssetComponent
import com.torlavia.stockplus.core.model.social.GetPostResult
import com.torlavia.stockplus.core.model.social.ImageEntity
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.PostEntityV5
import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.PostReplyResponse
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.core.model.social.ReplyRequest
import com.torlavia.stockplus.core.model.social.ReplySortType
import com.torlavia.stockplus.core.model.social.SocialPlusPostMetaResponse
import com.torlavia.stockplus.core.model.social.SocialPlusUsersBlockListResponse
import com.torlavia.stockplus.core.model.social.UploadImage
import com.torlavia.stockplus.core.model.social.plus.SocialPlusHashtagsResponse
import kotlinx.coroutines.flow.SharedFlow

/**
 * Community posts: reading posts, replies and reactions, replying and reacting, blocking users
 * and the feed/list setting (app.PostRepositoryImpl over the social APIs). Changes made through
 * it are published on [events].
 */
interface PostRepository {

    /** Post deletions, user block changes and feed setting changes made through this repository. */
    val events: SharedFlow<Event>

    suspend fun emitEvent(event: Event)

    suspend fun getPost(postId: Long): GetPostResult

    suspend fun getPostsByIds(postIds: List<Long>): List<PostEntityV5>

    suspend fun getPostMeta(postId: Long, includeText: Boolean): SocialPlusPostMetaResponse?

    /** One page of replies and the page marker for the next. */
    suspend fun getReplies(
        postId: Long,
        replySortType: ReplySortType,
        page: Int,
        lastPageNum: Long?,
    ): Pair<List<PostParentReplyEntity>?, Any?>

    /** True when the post is blocked (then treated as deleted: [Event.PostEvent.Deleted] is published). */
    suspend fun isBlocked(post: PostEntity): Boolean

    suspend fun reactToPost(postId: Long, type: PostReactionType): ReactionCountEntity?

    suspend fun updatePost(postId: Long): ReactionCountEntity?

    suspend fun postReply(request: ReplyRequest): PostReplyResponse?

    /** Reports the post with [reason] as the report type ([detail]: the written reason, if any). */
    suspend fun reportPost(postId: Long, reason: String, detail: String? = null)

    /** Reports the reply with [reason] as the report type ([detail]: the written reason, if any). */
    suspend fun reportReply(replyId: Long, reason: String, detail: String? = null)

    /** Tells the server the post was checked; true when it took it. */
    suspend fun checkPost(post: PostEntity): Boolean

    suspend fun updatePostState(postId: Long, targetId: Long): Boolean

    suspend fun reactions(postId: Long, type: PostReactionType): ReactionCountEntity?

    suspend fun getReactionCount(postId: Long): ReactionCountEntity?

    suspend fun fetchById(id: Long): Any?

    suspend fun getBlockedUsers(cursor: Long?): SocialPlusUsersBlockListResponse?

    /** True when the block went through. */
    suspend fun blockUser(userId: Long, nickname: String): Boolean

    suspend fun unblockUser(userId: Long, nickname: String)

    val isDisabled: Boolean

    /** [forced] changes the stored setting without telling the server's view mode. */
    suspend fun setDisabled(disabled: Boolean, forced: Boolean)

    suspend fun loadImages(urls: List<UploadImage>): List<ImageEntity>

    suspend fun getHashtag(tag: String): SocialPlusHashtagsResponse.Hashtag?

    suspend fun getAssetComponents(code: String): List<AssetComponent>?

    suspend fun getPosts(): List<PostEntity>?

    /** One page of a plus friend's posts, after [lastPostId] when given (the first page when null). */
    suspend fun getPosts(friendId: String, lastPostId: Long?): StockResponseWrapper<List<PostEntity>>

    /** One page of the app notices, after [lastPostId] when given (the first page when null). */
    suspend fun getPosts(lastPostId: Long?): StockResponseWrapper<List<PostEntity>>

    /** One page of the recent posts of the plus friends named by [serviceIds] (comma-separated). */
    suspend fun getFriendPosts(serviceIds: String?, lastPostId: Long?): StockResponseWrapper<List<PostEntity>>

    /** A change made through the repository. */
    sealed interface Event {
        sealed interface PostEvent : Event {
            data class Deleted(val postId: Long) : PostEvent
        }

        data class UserBlockChanged(val nickname: String, val userId: Long, val blocked: Boolean) : Event

        /** The feed/list setting changed. */
        data class Changed(val disabled: Boolean) : Event
    }
}
