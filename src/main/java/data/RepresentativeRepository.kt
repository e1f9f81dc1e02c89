package data

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import com.torlavia.stockplus.core.model.social.PostReactionRequest
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.core.model.social.ReplyEntity
import com.torlavia.stockplus.core.model.social.ReplyRequest
import com.torlavia.stockplus.core.model.social.ReplySortType
import javax.inject.Inject
import app.PostApi
import o.SocialApi

/**
 * The post detail screen's reply calls over [SocialApi]: reply pages (newest first, paged by the
 * oldest loaded reply id), the child replies of one reply, editing and deleting a reply, reactions,
 * and deleting the post ([PostApi]).
 */
class RepresentativeRepository @Inject constructor(
    private val socialApi: SocialApi,
    private val postApi: PostApi,
) {

    /** A page of [size] replies of the post starting after [replyId] (from the newest when null). */
    suspend fun fetchRepresentative(postId: Long, replyId: Long?, size: Int): List<PostParentReplyEntity>? =
        socialApi.getPostReplies(postId, replyId, ReplySortType.DESC, size).data

    /**
     * A page of [limit] replies of the post, older than [lastReplyId] (the newest when null); the
     * list, or null with the error the call ended with.
     */
    suspend fun getReplies(
        postId: Long,
        limit: Int,
        lastReplyId: Long? = null,
    ): Pair<List<PostParentReplyEntity>?, Throwable?> =
        try {
            socialApi.getPostReplies(postId, lastReplyId, ReplySortType.DESC, limit).data to null
        } catch (e: Exception) {
            null to e
        }

    /** The newest page of the post's replies (see [getReplies]). */
    suspend fun fetchReplyPage(postId: Long, limit: Int): Pair<List<PostParentReplyEntity>?, Throwable?> =
        getReplies(postId, limit, null)

    /** The child replies of the reply [parentId], after [lastKey] when given. */
    suspend fun getChildReplies(parentId: Long, lastKey: Long?, size: Int): StockResponseWrapper<List<ReplyEntity>> =
        socialApi.getReplies(parentId, lastKey, size)

    /** The first child replies of the reply [parentId]; null when the call failed. */
    suspend fun getParentReply(parentId: Long): List<ReplyEntity>? =
        try {
            socialApi.getReplies(parentId, null, CHILD_PAGE_SIZE).data
        } catch (e: Exception) {
            null
        }

    /** Sends the edited reply; the server's copy of it comes back in data. */
    suspend fun editReply(replyId: Long, request: ReplyRequest): StockResponseWrapper<ReplyEntity> =
        socialApi.updateReply(replyId, request)

    /** Deletes the reply [replyId] written by [userId]; true when the server took it. */
    suspend fun deletePostReply(userId: Long, replyId: Long): Boolean =
        try {
            socialApi.deleteReply(replyId)
            true
        } catch (e: Exception) {
            false
        }

    /** Sets ([remove] false) or takes back the reaction on the reply; the new counts, or null when the call failed. */
    suspend fun reactToReply(replyId: Long, type: PostReactionType, remove: Boolean): ReactionCountEntity? =
        try {
            if (remove) socialApi.deleteReplyReaction(replyId).data
            else socialApi.replyReaction(replyId, PostReactionRequest(type.value)).data
        } catch (e: Exception) {
            null
        }

    /** Sets ([remove] false) or takes back the reaction on the post; the new counts, or null when the call failed. */
    suspend fun reactToPost(postId: Long, type: PostReactionType, remove: Boolean): ReactionCountEntity? =
        try {
            if (remove) socialApi.getPostReaction(postId).data
            else socialApi.postReaction(postId, PostReactionRequest(type.value)).data
        } catch (e: Exception) {
            null
        }

    /** Deletes the post; true when the server took it. */
    suspend fun deletePost(postId: Long): Boolean =
        try {
            postApi.deletePost(postId)
            true
        } catch (e: Exception) {
            false
        }

    companion object {
        /** Child replies are shown 20 at a time. */
        const val CHILD_PAGE_SIZE = 20
    }
}
