/*
 * Wraps several social network APIs behind PostRepository to load posts, replies, reactions and
 * hashtags, send reports and replies, block and unblock users, and store a display flag.
 * Successful writes are usually followed by a stockApi reload call that names the affected asset
 * and a reason string. Some also emit an event on a shared flow that observers collect through
 * events. Many methods switch to the injected dispatcher with withContext, while others run in the
 * caller's context. How failures are handled differs by method: parsed into result objects, turned
 * into toasts and null, swallowed, or passed up to the caller.
 */
package app
import o.AppLog
import o.ErrorHandler
import o.FailureHandler
import o.GsonProvider

import common.ApiCalls

import com.torlavia.stockplus.R
import common.PostRepository
import common.ToastUtil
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
import com.torlavia.stockplus.core.model.social.ReportRequest
import com.torlavia.stockplus.core.model.social.ReplySortType
import com.torlavia.stockplus.core.model.social.SocialPlusErrorResponse
import com.torlavia.stockplus.core.model.social.SocialPlusPostMetaResponse
import com.torlavia.stockplus.core.model.social.SocialPlusUsersBlockListResponse
import com.torlavia.stockplus.core.model.social.UploadImage
import com.torlavia.stockplus.core.model.social.plus.SocialPlusHashtagsResponse
import com.torlavia.stockplus.network.entities.social.SocialErrorEntity
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import o.ApiResult
import o.SocialApi
import realtime.UserApi

/**
 * Every dependency is injected; reactionApi is used only as the store behind isDisabled and
 * setDisabled.
 */
class PostRepositoryImpl(
    private val stockApi: SocialSyncApi,
    private val socialApi: SocialApi,
    private val postApi: SocialPlusApi,
    private val userApi: UserApi,
    private val hashtagApi: HashtagApi,
    private val errorHandler: ErrorHandler,
    private val reactionApi: SocialSettings,
    private val dispatcher: CoroutineDispatcher
) : PostRepository {

    /**
     * Created with no replay and no extra buffer, so emit suspends until every current subscriber
     * takes the event, and an event emitted while nobody is collecting is lost.
     */
    private val privateEvents = MutableSharedFlow<PostRepository.Event>()
    /**
     * Exposes the same flow as a read-only type, so outside code can publish events only through
     * emitEvent.
     */
    override val events: SharedFlow<PostRepository.Event> = privateEvents

    override suspend fun emitEvent(event: PostRepository.Event) {
        privateEvents.emit(event)
    }

    /**
     * Never throws for the caught failure kinds; each one becomes a GetPostResult.Error. A post
     * from a blocked author is also returned as an error, not as a success.
     */
    override suspend fun getPost(postId: Long): GetPostResult {
        return try {
            val response = socialApi.getPost(postId)
            if (response.data.isBlocked) {
                GetPostResult.Error(messageId = R.string.post_detail_blocked_user)
            } else {
                GetPostResult.Success(post = response.data)
            }
        } catch (e: HttpException) {
            // Null when there is no raw response or no error body, and Gson then yields null for a
            // null input.
            val json = e.response()?.errorBody()?.string()
            // runCatching turns a malformed error body into a null error, so parsing cannot throw
            // out of the catch block.
            val error: SocialErrorEntity? = runCatching {
                GsonProvider.gson().fromJson(
                    json,
                    object : TypeToken<SocialErrorEntity>() {}.type
                )
            }.getOrNull()
            val message = error?.message
            when {
                // Either source of a 404 counts, so HTTP 500 with a body code of 404 still maps to
                // the not-found message.
                e.code() == 404 || error?.code == 404 ->
                    GetPostResult.Error(messageId = R.string.post_detail_post_not_found)

                // A parsed body with a non-empty message is passed through as text; otherwise the
                // generic unknown-error resource is used, keeping any errorCode, needAlert or
                // title found.
                error != null && !message.isNullOrEmpty() ->
                    GetPostResult.Error(
                        errorCode = error.errorCode,
                        message = message,
                        needAlert = error.needAlert,
                        title = error.title
                    )

                else -> GetPostResult.Error(
                    errorCode = error?.errorCode,
                    messageId = R.string.post_detail_post_error_unknown,
                    needAlert = error?.needAlert ?: false,
                    title = error?.title
                )
            }
        } catch (e: IOException) {
            // This clause must come before the Exception catch, because Exception would otherwise
            // take network failures too.
            GetPostResult.Error(messageId = R.string.error_network_social)
        } catch (e: Exception) {
            GetPostResult.Error(messageId = R.string.post_detail_post_error_unknown)
        }
    }

    /**
     * Ids are sent as strings; any failure propagates to the caller.
     */
    override suspend fun getPostsByIds(postIds: List<Long>): List<PostEntityV5> {
        return postApi.getPosts(
            postIds = postIds.map { it.toString() }
        ).data.posts
    }

    override suspend fun getPostMeta(
        postId: Long,
        includeText: Boolean
    ): SocialPlusPostMetaResponse? {
        // On any failure this shows a toast and returns null, so callers cannot tell the kinds of
        // failure apart from the return value.
        return try {
            postApi.getPostMeta(postId = postId, includeText = includeText)
        } catch (e: HttpException) {
            val json = e.response()?.errorBody()?.string()
            val error: SocialPlusErrorResponse? = runCatching {
                GsonProvider.gson().fromJson(
                    json,
                    object : TypeToken<SocialPlusErrorResponse>() {}.type
                )
            }.getOrNull()
            val errorMessage = error?.errorMessage
            // A server-supplied message takes priority over the generic resource.
            if (!errorMessage.isNullOrEmpty()) {
                errorHandler.showToastMessage(errorMessage, 0, true)
            } else {
                errorHandler.showToast(R.string.post_detail_post_error_unknown, 0, true)
            }
            null
        } catch (e: IOException) {
            errorHandler.showToast(R.string.error_network_social, 0, true)
            null
        } catch (e: Exception) {
            errorHandler.showToast(R.string.post_detail_post_error_unknown, 0, true)
            null
        }
    }

    /**
     * The second element is either a server message String or a string resource Int, which is why
     * it is typed Any?.
     */
    override suspend fun getReplies(
        postId: Long,
        replySortType: ReplySortType,
        page: Int,
        lastPageNum: Long?
    ): Pair<List<PostParentReplyEntity>?, Any?> {
        val response = ApiCalls.safeApiCall {
            socialApi.getReplies(
                postId = postId,
                sort = replySortType,
                page = page,
                lastPageNum = lastPageNum
            )
        }
        // For example, a Failure with a null error gives Pair(null, null), so a caller sees no
        // data and no message.
        return when (response) {
            is ApiResult.Success -> Pair(response.body().data, null)
            is ApiResult.Failure -> Pair(null, response.error?.message)
            is ApiResult.NetworkError -> Pair(null, R.string.error_network_social)
        }
    }

    /**
     * Any Success from postApi.isBlocked counts as blocked, whatever the body holds; Failure and
     * NetworkError both give false with no side effects.
     */
    override suspend fun isBlocked(post: PostEntity): Boolean {
        return when (ApiCalls.safeApiCall { postApi.isBlocked(post.id) }) {
            is ApiResult.Success -> {
                // The reload comes before the Deleted event, so observers react after the reload
                // has been requested.
                stockApi.reload(
                    asset = post.id.toString(),
                    reason = "deleted"
                )
                privateEvents.emit(PostRepository.Event.PostEvent.Deleted(post.id))
                true
            }

            is ApiResult.Failure, is ApiResult.NetworkError -> {
                false
            }
        }
    }

    override suspend fun reactToPost(
        postId: Long,
        type: PostReactionType
    ): ReactionCountEntity? {
        // No error handling here, so exceptions reach the caller.
        return withContext(dispatcher) { postApi.react(reactionType = type, postId = postId) }
    }

    override suspend fun updatePost(
        postId: Long
    ): ReactionCountEntity? {
        return withContext(dispatcher) {
            // A successful update triggers an "updated" reload and returns the body data; each
            // failure shows a toast and returns null.
            when (val response = ApiCalls.safeApiCall { postApi.update(postId = postId) }) {
                is ApiResult.Success -> {
                    stockApi.reload(
                        asset = postId.toString(),
                        reason = "updated"
                    )
                    response.body().data
                }

                is ApiResult.Failure -> {
                    val errorMessage = response.error?.message
                    // An empty or missing failure message falls back to the network error
                    // resource.
                    if (errorMessage.isNullOrEmpty()) {
                        errorHandler.showToast(R.string.error_network_social, 0, true)
                    } else {
                        errorHandler.showToastMessage(errorMessage, 0, true)
                    }
                    null
                }

                is ApiResult.NetworkError -> {
                    errorHandler.showToast(R.string.error_network_social, 0, true)
                    null
                }
            }
        }
    }

    /**
     * Exceptions from postReply propagate; the reload is requested only when the response carries
     * a reply.
     */
    override suspend fun postReply(request: ReplyRequest): PostReplyResponse? {
        return withContext(dispatcher) {
            val reply = socialApi.postReply(request).data
            if (reply != null) {
                stockApi.reload(
                    asset = request.postId.toString(),
                    reason = "updated"
                )
            }
            reply
        }
    }

    override suspend fun updatePostState(
        postId: Long,
        targetId: Long
    ): Boolean {
        return withContext(dispatcher) {
            // dataOrNull collapses failures and null data alike into null, so either case returns
            // false and skips the reload.
            val result = ApiCalls.dataOrNull(ApiCalls.safeApiCall { postApi.setState(targetId) })
            if (result != null) {
                // The reload names postId, while the request itself sends only targetId.
                stockApi.reload(
                    asset = postId.toString(),
                    reason = "updated"
                )
            }
            result != null
        }
    }

    override suspend fun reactions(
        postId: Long,
        type: PostReactionType
    ): ReactionCountEntity? {
        return withContext(dispatcher) {
            postApi.reactions(
                postId = postId,
                reactionType = type
            )
        }
    }

    override suspend fun reportPost(postId: Long, reason: String, detail: String?) {
        withContext(dispatcher) {
            // Failures are swallowed, so callers get no signal; a null detail is sent as an empty
            // string.
            runCatching { socialApi.reportPost(postId, ReportRequest(reportType = reason, reason = detail ?: "")) }
        }
    }

    override suspend fun reportReply(replyId: Long, reason: String, detail: String?) {
        withContext(dispatcher) {
            runCatching { socialApi.reportReply(replyId, ReportRequest(reportType = reason, reason = detail ?: "")) }
        }
    }

    override suspend fun checkPost(post: PostEntity): Boolean =
        withContext(dispatcher) {
            // True exactly when the call did not throw; the response content is ignored.
            runCatching { socialApi.checkPost(post.id) }.isSuccess
        }

    override suspend fun getReactionCount(postId: Long): ReactionCountEntity? {
        return withContext(dispatcher) {
            // Same result handling as updatePost, but with no reload on success.
            when (val response = ApiCalls.safeApiCall { postApi.getReactionCount(postId) }) {
                is ApiResult.Success -> response.body().data

                is ApiResult.Failure -> {
                    val errorMessage = response.error?.message
                    if (errorMessage.isNullOrEmpty()) {
                        errorHandler.showToast(R.string.error_network_social, 0, true)
                    } else {
                        errorHandler.showToastMessage(errorMessage, 0, true)
                    }
                    null
                }

                is ApiResult.NetworkError -> {
                    errorHandler.showToast(R.string.error_network_social, 0, true)
                    null
                }
            }
        }
    }

    override suspend fun fetchById(id: Long): Any? {
        return withContext(dispatcher) {
            // Uses FailureHandler and ToastUtil, unlike the errorHandler toasts in the methods
            // above.
            when (val response = ApiCalls.safeApiCall { socialApi.fetchById(id) }) {
                is ApiResult.Success -> response.body().data

                is ApiResult.Failure -> {
                    FailureHandler.handle(response)
                    null
                }

                is ApiResult.NetworkError -> {
                    ToastUtil.show(R.string.common_network_error)
                    null
                }
            }
        }
    }

    override suspend fun getBlockedUsers(cursor: Long?): SocialPlusUsersBlockListResponse? {
        // Any failure gives null, the same as a null response.
        return runCatching { postApi.getBlockedUsers(cursor) }.getOrNull()
    }

    override suspend fun blockUser(userId: Long, nickname: String): Boolean {
        // Exceptions are reported and then turned into null, so they lead to the early false
        // return below.
        val result = try {
            socialApi.blockUser(userId)
        } catch (e: Exception) {
            errorHandler.report(e, true)
            null
        }
        result ?: return false
        // Order after success: toast, "created" reload for the user, then an event with blocked
        // set to true.
        errorHandler.showToast(R.string.post_block_user_toast, 0, true)
        stockApi.reloadBlockedUser(nickname, userId.toString(), "created")
        privateEvents.emit(PostRepository.Event.UserBlockChanged(nickname, userId, true))
        return true
    }

    /**
     * Mirrors blockUser with a "deleted" reload and blocked set to false, but returns no success
     * flag.
     */
    override suspend fun unblockUser(userId: Long, nickname: String) {
        val result = try {
            socialApi.unblockUser(userId)
        } catch (e: Exception) {
            errorHandler.report(e, true)
            null
        }
        result ?: return
        errorHandler.showToast(R.string.post_unblock_user_toast, 0, true)
        stockApi.reloadBlockedUser(nickname, userId.toString(), "deleted")
        privateEvents.emit(PostRepository.Event.UserBlockChanged(nickname, userId, false))
    }

    /**
     * Reads the flag stored through reactionApi, which setDisabled writes.
     */
    override val isDisabled: Boolean
        get() = reactionApi.isEnabled()

    /**
     * Stores the flag and emits Changed before any reload, so observers see the new value even
     * when forced skips the view mode reload.
     */
    override suspend fun setDisabled(disabled: Boolean, forced: Boolean) {
        reactionApi.setEnabled(disabled)
        privateEvents.emit(PostRepository.Event.Changed(disabled = disabled))
        // A forced change does not notify the view mode
        if (forced) return
        // For example, disabled = true sends "feed" and false sends "list".
        stockApi.reloadViewMode(if (disabled) "feed" else "list")
    }

    override suspend fun loadImages(urls: List<UploadImage>): List<ImageEntity> {
        return withContext(dispatcher) {
            // Runs on the dispatcher; upload failures propagate.
            postApi.uploadImages(images = urls)
        }
    }

    override suspend fun getHashtag(tag: String): SocialPlusHashtagsResponse.Hashtag? {
        return try {
            // Asks for a single tag and takes the first hashtag returned, or null if the list is
            // empty; failures are logged and give null.
            postApi.getHashtags(tags = listOf(tag)).data.hashtags.firstOrNull()
        } catch (e: Exception) {
            AppLog.error(e)
            null
        }
    }

    override suspend fun getAssetComponents(code: String): List<AssetComponent>? {
        return try {
            // Failures are reported through errorHandler and give null rather than an empty list.
            socialApi.getAssetComponents(code = code).data.assetComponents
        } catch (e: Exception) {
            errorHandler.report(e, true)
            null
        }
    }

    override suspend fun getPosts(): List<PostEntity>? {
        return try {
            // Any exception gives null without logging or reporting.
            socialApi.getPosts().data
        } catch (e: Exception) {
            null
        }
    }

    /**
     * These paged loaders pass lastPostId as lastKey and let every failure propagate.
     */
    override suspend fun getPosts(friendId: String, lastPostId: Long?): StockResponseWrapper<List<PostEntity>> =
        socialApi.getPlusFriendPosts(serviceId = friendId, lastKey = lastPostId)

    override suspend fun getPosts(lastPostId: Long?): StockResponseWrapper<List<PostEntity>> =
        socialApi.getNoticeList(lastKey = lastPostId)

    /**
     * A null serviceIds is sent as an empty string.
     */
    override suspend fun getFriendPosts(serviceIds: String?, lastPostId: Long?): StockResponseWrapper<List<PostEntity>> =
        socialApi.getRecentPlusFriendPosts(spServiceIds = serviceIds.orEmpty(), lastKey = lastPostId)
}
