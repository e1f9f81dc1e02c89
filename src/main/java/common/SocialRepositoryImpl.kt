package common

import app.PostApi
import com.torlavia.stockplus.core.model.social.AssetComponent
import com.torlavia.stockplus.core.model.social.GetPostResult
import com.torlavia.stockplus.core.model.social.ImageEntity
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.PostEntityV5
import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import com.torlavia.stockplus.core.model.social.PostReactionRequest
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.PostReplyResponse
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.core.model.social.ReplyRequest
import com.torlavia.stockplus.core.model.social.ReplySortType
import com.torlavia.stockplus.core.model.social.ReportRequest
import com.torlavia.stockplus.core.model.social.SocialPlusPostMetaResponse
import com.torlavia.stockplus.core.model.social.SocialPlusUsersBlockListResponse
import com.torlavia.stockplus.core.model.social.UploadImage
import com.torlavia.stockplus.core.model.social.plus.SocialPlusHashtagsResponse
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import o.SocialApi

/**
 * The social posts over the social API (o.SocialApi: posts, replies, reactions, images, reports)
 * and the social-plus API (app.PostApi: metas, posts by id, hashtags, block list). The events the
 * screens post through handle() go out to every collector of [events]. A call whose endpoint the
 * tree does not hold fails, naming itself.
 */
class SocialRepositoryImpl(
    private val socialApi: SocialApi,
    private val postApi: PostApi,
    private val session: UserSession,
    private val dispatcher: CoroutineDispatcher,
) : SocialRepository {

    private val privateEvents = MutableSharedFlow<SocialRepository.Event>(extraBufferCapacity = 16)
    override val events: SharedFlow<SocialRepository.Event> = privateEvents.asSharedFlow()

    /** The users this session blocked (by spUid), as the block events report them. */
    private val blockedUsers = Collections.synchronizedSet(HashSet<String>())

    override suspend fun writeReply(body: ReplyRequest): PostReplyResponse = withContext(dispatcher) {
        socialApi.createReply(body).data ?: throw IllegalStateException("SocialRepository.writeReply: no reply in the response")
    }

    override suspend fun getAssets(user: String): List<AssetComponent> =
        throw UnsupportedOperationException("SocialRepository.getAssets: the tree holds no endpoint for a user's assets")

    /** Each file goes up as a part named "files", with its name and image type as query lists. */
    override suspend fun uploadImages(images: List<UploadImage>): List<ImageEntity> = withContext(dispatcher) {
        val files = images.map { File(it.path) }
        val parts = files.map { file ->
            MultipartBody.Part.createFormData("files", file.name, file.asRequestBody("image/png".toMediaTypeOrNull()))
        }
        socialApi.uploadImages(parts, files.map { it.name }, images.map { it.type.name }).data.orEmpty()
    }

    override suspend fun getHashtag(hashtag: String): SocialPlusHashtagsResponse.Hashtag = withContext(dispatcher) {
        postApi.getHashtags(listOf(hashtag)).data.hashtags.firstOrNull()
            ?: throw NoSuchElementException("SocialRepository.getHashtag: no hashtag $hashtag")
    }

    override suspend fun getPost(id: Long): GetPostResult = withContext(dispatcher) {
        try {
            GetPostResult.Success(socialApi.getPostDetail(id).data)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            GetPostResult.Error(message = e.message)
        }
    }

    /** The recommended board posts. */
    override suspend fun getPosts(): List<PostEntity> = withContext(dispatcher) {
        socialApi.getRecommendedBoardPosts().data.orEmpty()
    }

    override suspend fun getPostsByIds(id: List<Long>): List<PostEntityV5> = withContext(dispatcher) {
        postApi.getPosts(id.map { it.toString() }).data.posts
    }

    override suspend fun updateOtherPostsOnly(flag: Boolean, otherFlag: Boolean) =
        throw UnsupportedOperationException("SocialRepository.updateOtherPostsOnly: the tree holds no endpoint for it")

    override suspend fun getPostMeta(id: Long, isOtherUser: Boolean): SocialPlusPostMetaResponse =
        withContext(dispatcher) { postApi.getPostMeta(id, isOtherUser) }

    override suspend fun getBlockList(page: Long?): SocialPlusUsersBlockListResponse =
        withContext(dispatcher) { postApi.getBlockList(page) }

    override suspend fun reportPost(id: Long, reason: String) {
        withContext(dispatcher) { socialApi.reportPost(id, ReportRequest(reportType = reason)) }
    }

    /** A post is editable by its writer: the signed-in user. */
    override suspend fun isEditable(post: PostEntity): Boolean =
        !post.blinded && session.spuid().isNotEmpty() && post.user.spUid == session.spuid()

    override suspend fun handle(action: SocialRepository.Event) {
        if (action is SocialRepository.Event.OnChangeBlockState) {
            if (action.block) blockedUsers.add(action.spUid) else blockedUsers.remove(action.spUid)
        }
        privateEvents.emit(action)
    }

    /** The post's current counts, read from its detail. */
    override suspend fun getReactionCount(id: Long): ReactionCountEntity = withContext(dispatcher) {
        val post = socialApi.getPostDetail(id).data
        ReactionCountEntity(dislikes = post.dislikes.toInt(), likes = post.likes.toInt())
    }

    /** Sets the reaction and returns the counts the server answers with. */
    override suspend fun getReactionCount(id: Long, type: PostReactionType): ReactionCountEntity =
        addReaction(id, type)

    /** A null reaction takes the user's reaction back. */
    override suspend fun addReaction(id: Long, type: PostReactionType?): ReactionCountEntity {
        if (type == null) return cancelReaction(id)
        return withContext(dispatcher) {
            socialApi.postReaction(id, PostReactionRequest(type.value)).data
                ?: throw IllegalStateException("SocialRepository.addReaction: no counts in the response")
        }
    }

    override suspend fun cancelReaction(id: Long): ReactionCountEntity = withContext(dispatcher) {
        socialApi.getPostReaction(id).data
            ?: throw IllegalStateException("SocialRepository.cancelReaction: no counts in the response")
    }

    /** Whether the user (by spId) is on the block list, read page by page. */
    override suspend fun isBlocked(postId: Long, blockedUser: Long): Boolean = withContext(dispatcher) {
        var page: Long? = null
        while (true) {
            val data = postApi.getBlockList(page).data
            if (data.blockUsers.any { it.spId == blockedUser }) return@withContext true
            if (!data.hasNext || data.lastKey == null || data.lastKey == page) return@withContext false
            page = data.lastKey
        }
        @Suppress("UNREACHABLE_CODE")
        false
    }

    /** Whether this session blocked anyone (the screens reload their posts then). */
    override fun isPostBlocked(): Boolean = blockedUsers.isNotEmpty()

    override suspend fun isReported(id: Long, postType: String): Boolean =
        throw UnsupportedOperationException("SocialRepository.isReported: the tree holds no endpoint for it")

    override suspend fun fetchStatus(it: Long): Any =
        throw UnsupportedOperationException("SocialRepository.fetchStatus: the tree holds no endpoint for it")

    /** The replies and the key of the next page (the last reply's id; null when none). */
    override suspend fun getReplies(
        id: Long,
        order: ReplySortType,
        len: Int,
        page: Long?
    ): Pair<List<PostParentReplyEntity>, Any> = withContext(dispatcher) {
        val replies = socialApi.getPostReplies(id, page, order, len).data.orEmpty()
        replies to (replies.lastOrNull()?.reply?.id ?: Unit)
    }
}
