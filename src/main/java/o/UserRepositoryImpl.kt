/*
 * Implements the user repository by calling the user API and copying results into the session and
 * a locally held profile-image URL. Identity reads such as spUid, userId and the token go straight
 * to the session, while user and profile responses write nick, id and image URL back to it, so
 * later reads see the newest values. Most successful changes emit an Event on a shared flow, and
 * user and hashtag follows are also passed to the tracker and can trigger a check of the user's
 * auto-push flag that clears the cache. Action methods catch failures, report or warn them, and
 * return result objects whose message comes from the HTTP error body where it can be parsed.
 */
package o

import common.ErrorLogger

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.follow.FollowHashtagsResponse
import com.torlavia.stockplus.core.model.follow.FollowUsersResponse
import com.torlavia.stockplus.core.model.follow.FollowingMeta
import com.torlavia.stockplus.core.model.user.GetUserResponse
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.core.model.user.UserHomeInvestmentRankingResponse
import com.torlavia.stockplus.core.model.user.UserHomeProfileResponse
import com.torlavia.stockplus.core.model.user.UsersProfileResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import common.UserSession
import common.UserRepository

/**
 * [UserRepository] over the user API. Keeps the [UserSession] in sync with user and profile
 * responses and publishes profile, follow and notification changes on [events].
 */
class UserRepositoryImpl internal constructor(
    private val api: app.MainApi,
    private val session: UserSession,
    private val cache: AccountCache,
    private val tracker: FollowEventTracker,
) : UserRepository {

    /**
     * Created with default arguments, so there is no replay and no extra buffer: emit suspends
     * until every current subscriber has taken the event, and with no subscribers the event is
     * dropped.
     */
    private val _events = MutableSharedFlow<UserRepository.Event>()

    /** Profile, follow and notification changes made through this repository. */
    override val events: Flow<UserRepository.Event> = _events

    /**
     * Read from the session on every access, so it always reflects the latest session write.
     */
    override val spUid: String
        get() = session.getSpUid()

    /**
     * The session keeps the id as text; empty or non-numeric text gives -1, so "42" reads as 42
     * and "abc" as -1.
     */
    override val userId: Long
        get() = session.getUserId().toLongOrNull() ?: -1L

    override val accessToken: String
        get() = session.getAccessToken()

    /**
     * Stays null until refreshMyUser, updateMyUser, fetchUsersProfile, updateProfile or a
     * fetchUserHomeProfile for the session's own spUid stores a value; it lives only in this
     * instance and is not written to the session.
     */
    override val profileImageUrl: String?
        get() = cachedProfileImageUrl

    /** Profile image URL from the last user or profile response. */
    private var cachedProfileImageUrl: String? = null

    /**
     * The session is written only when the response carries data; a null nick is stored as an
     * empty string, and the numeric id is stored as text that userId parses back. The response is
     * returned unchanged and no event is emitted.
     */
    override suspend fun refreshMyUser(): StockResponseWrapper<GetUserResponse> = run {
        val response = api.getUser()
        response.data?.let { data ->
            session.setNick(data.user.nick.orEmpty())
            session.setUserId(data.user.id.toString())
            cachedProfileImageUrl = data.user.thumbAvatarUrl
        }
        response
    }

    /**
     * Applies the same session and image-URL write-back as refreshMyUser, using the user returned
     * by the update call.
     */
    override suspend fun updateMyUser(data: UserData): StockResponseWrapper<GetUserResponse> = run {
        val response = api.updateUser(data)
        response.data?.let { responseData ->
            session.setNick(responseData.user.nick.orEmpty())
            session.setUserId(responseData.user.id.toString())
            cachedProfileImageUrl = responseData.user.thumbAvatarUrl
        }
        response
    }

    /**
     * Session and cached URL are written before ProfileChanged is emitted, so a collector that
     * reads profileImageUrl sees the new value; the user id is not touched here.
     */
    override suspend fun fetchUsersProfile(): UsersProfileResponse.Data = run {
        val data = api.getUsersProfile().data
        session.setNick(data.nick)
        cachedProfileImageUrl = data.profileImageUrl
        _events.emit(UserRepository.Event.ProfileChanged(nick = data.nick, profileImageUrl = data.profileImageUrl))
        data
    }

    override suspend fun updateProfile(
        nick: String?,
        profileImagePath: String?,
        isProfileImageChanged: Boolean,
        biography: String?,
        isPublic: Boolean?,
    ): UsersProfileResponse.Data = run {
        // A changed profile image is uploaded when a path is given, otherwise a removal flag is sent.
        val profileImagePart = if (profileImagePath != null && isProfileImageChanged) {
            // The file is read only when the request body is written, so a missing file makes the
            // API call fail, and because this method has no try, that exception reaches the
            // caller.
            val profileImageFile = File(profileImagePath)
            val mineType = "image/png"
            val requestBody = profileImageFile.asRequestBody(mineType.toMediaType())
            // The image goes out in the form field "profile_image" under the file's own name.
            MultipartBody.Part.createFormData(name = "profile_image", filename = profileImageFile.name, body = requestBody)
        } else {
            null
        }

        // A null argument yields a null part, so only the fields the caller passed are built.
        val nickPart = nick?.toRequestBody("text/plain".toMediaType())
        val biographyPart = biography?.toRequestBody("text/plain".toMediaType())
        // The Boolean is sent as the text "true" or "false" in the displayInvestmentLevel part.
        val isPublicPart = isPublic?.toString()?.toRequestBody("text/plain".toMediaType())
        // The removal flag is built only for a changed image with no path: changed with a path
        // uploads the file, changed with no path sends "true" here, and unchanged sends neither,
        // even when a path is given.
        val removeImgPart = if (isProfileImageChanged && profileImagePath == null) {
            "true".toRequestBody("text/plain".toMediaType())
        } else {
            null
        }

        // Nothing here is caught, so HTTP and I/O errors propagate to the caller.
        val data = api.updateUsersProfile(nick = nickPart, biography = biographyPart, displayInvestmentLevel = isPublicPart, removeProfileImage = removeImgPart, image = profileImagePart).data
        session.setNick(data.nick)
        cachedProfileImageUrl = data.profileImageUrl
        // Emits ProfileUpdated, which also carries the biography, rather than the ProfileChanged
        // used by the fetch methods.
        _events.emit(UserRepository.Event.ProfileUpdated(nick = data.nick, profileImageUrl = data.profileImageUrl, biography = data.biography))
        data
    }

    /**
     * Either id may be null. The session is written only when the returned spUid equals the
     * session's, so viewing another user's home never overwrites the own nick or image.
     */
    override suspend fun fetchUserHomeProfile(userId: Long?, spUid: String?): UserHomeProfileResponse.Data = run {
        val response = api.getUserHomeProfile(userId = userId, spUid = spUid).data
        if (response.user.spUid == session.getSpUid()) {
            session.setNick(response.user.nick)
            cachedProfileImageUrl = response.user.profileImageUrl
            _events.emit(UserRepository.Event.ProfileChanged(nick = response.user.nick, profileImageUrl = response.user.profileImageUrl))
        }
        response
    }

    override suspend fun fetchFollowings(spUid: String, cursor: String): FollowUsersResponse = run {
        // checkNotNull throws IllegalStateException with this message when data is null; network
        // and HTTP errors propagate as they are.
        checkNotNull(api.getFollowingUsers(spUid, cursor).data) { "followings: the response has no data" }
    }

    override suspend fun fetchFollowers(spUid: String, cursor: String): FollowUsersResponse = run {
        checkNotNull(api.getFollowsUserFollowers(spUid, cursor).data) { "followers: the response has no data" }
    }

    override suspend fun fetchFollowHashtags(spUid: String, cursor: String): FollowHashtagsResponse = run {
        checkNotNull(api.getFollowingHashtags(spUid, cursor).data) { "follow hashtags: the response has no data" }
    }

    /**
     * Same endpoint as fetchFollowHashtags, with the spUid taken from the session.
     */
    override suspend fun fetchMyFollowHashtags(cursor: String): FollowHashtagsResponse = run {
        checkNotNull(api.getFollowingHashtags(session.getSpUid(), cursor).data) { "follow hashtags: the response has no data" }
    }

    override suspend fun fetchFollowingMeta(spUid: String): FollowingMeta? = run {
        // Any exception from the call or from reading data turns into null.
        runCatching { api.getFollowingMeta(spUid).data }.getOrNull()
    }

    /**
     * Order is API call, event, tracker, then clearAutoPushIfOff, which makes a second getUser
     * call. An exception in any of these steps, even after the server call succeeded, ends in
     * Error.
     */
    override suspend fun followUser(spUid: String, userId: Long): UserRepository.ApiResult = run {
        try {
            val response = api.followUser(spUid)
            val message = response.message ?: ""
            _events.emit(
                UserRepository.Event.FollowStateChanged(
                    spUid = spUid,
                    userId = userId,
                    followed = true,
                    rankingPushActivated = response.data.notificationConfig.rankingPushActivated ?: false,
                    postsPushActivated = response.data.notificationConfig.postsPushActivated,
                ),
            )
            tracker.trackUserFollow(spUid, userId, "created")
            // True only when the cache is supported and the user's auto-push flag is explicitly
            // false; the cache is then cleared and the result is flagged isAutoPushOff.
            if (clearAutoPushIfOff()) {
                UserRepository.ApiResult.Completed(message, isAutoPushOff = true)
            } else {
                UserRepository.ApiResult.Completed(message = message)
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
            // Unlike errorMessageOf, an IOException here yields its own message instead of the
            // fixed network text.
            UserRepository.ApiResult.Error(errorMessage = if (e is HttpException) errorMessage(e) else (e.message ?: ""))
        }
    }

    /**
     * The event reports both push flags as false, since an unfollowed user has no notification
     * settings.
     */
    override suspend fun unfollowUser(spUid: String, userId: Long): Boolean = run {
        try {
            api.unfollowUser(spUid)
            _events.emit(
                UserRepository.Event.FollowStateChanged(spUid = spUid, userId = userId, followed = false, rankingPushActivated = false, postsPushActivated = false),
            )
            tracker.trackUserFollow(spUid, userId, "deleted")
            true
        } catch (e: Exception) {
            ErrorLogger.report(e)
            false
        }
    }

    override suspend fun followHashtag(hashtag: String): UserRepository.ApiResult = run {
        try {
            val response = api.followHashtag(mapOf("hashtag_key" to hashtag))
            val message = response.message ?: ""
            _events.emit(UserRepository.Event.HashtagFollowChanged(hashtag = hashtag, followed = true))
            tracker.trackHashtagFollow(hashtag, "created")
            // Uses isEnabled and clearLocalData rather than clearAutoPushIfOff; isEnabled is
            // checked first, so getUser is called only when it returns true.
            if (cache.isEnabled() && isAutoPushOff()) {
                cache.clearLocalData()
                UserRepository.ApiResult.Completed(message = message, isAutoPushOff = true)
            } else {
                UserRepository.ApiResult.Completed(message = message)
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
            UserRepository.ApiResult.Error(errorMessageOf(e))
        }
    }

    override suspend fun unfollowHashtag(hashtag: String): UserRepository.ApiResult = run {
        try {
            api.unfollowHashtag(mapOf("hashtag_key" to hashtag))
            _events.emit(UserRepository.Event.HashtagFollowChanged(hashtag = hashtag, followed = false))
            tracker.trackHashtagFollow(hashtag, "deleted")
            UserRepository.ApiResult.Completed(message = "", isAutoPushOff = false)
        } catch (e: Exception) {
            // Failures here are logged with warn, not report, and a successful result has an empty
            // message.
            ErrorLogger.warn(e)
            UserRepository.ApiResult.Error(errorMessageOf(e))
        }
    }

    override suspend fun isFollowingHashtag(hashtag: String): Boolean = run {
        // Asks for the status of a single-element list and reads only the first status; no status
        // or a null following gives false, and exceptions propagate.
        val response = api.postFollowsStatusesHashtags(mapOf("hashtag_keys" to listOf(hashtag)))
        response.data.statuses.firstOrNull()?.following == true
    }

    override suspend fun setHashtagPostsPushNotification(hashtag: String, enabled: Boolean): UserRepository.ActionResult =
        run {
            try {
                // The map mixes a String value and a Boolean value in one request body.
                api.updateHashtagNotification(mapOf("hashtag_key" to hashtag, "posts_push_activated" to enabled))
                UserRepository.ActionResult.Success
            } catch (e: Exception) {
                // HTTP errors are not reported, only other exceptions; for those the failure
                // message is empty.
                val httpException = e as? HttpException
                if (httpException == null) ErrorLogger.report(e)
                UserRepository.ActionResult.Failure(httpException?.let { errorMessage(it) } ?: "")
            }
        }

    override suspend fun setUserNotification(spUid: String, rankingPushActivated: Boolean?, postsPushActivated: Boolean?): UserRepository.ActionResult =
        run {
            try {
                // sp_uid is always sent, and each push flag is added only when non-null, so a null
                // argument leaves that key out.
                val params: MutableMap<String, Any> = mutableMapOf("sp_uid" to spUid)
                rankingPushActivated?.let { params["ranking_push_activated"] = it }
                postsPushActivated?.let { params["posts_push_activated"] = it }
                val data = api.putFollowsUsersNotification(params).data
                // The event carries the configuration the server returned, not the requested
                // values; a missing config makes both flags false.
                _events.emit(
                    UserRepository.Event.NotificationSettingsChanged(
                        spUid = spUid,
                        rankingPushActivated = data.notificationConfig?.rankingPushActivated ?: false,
                        postsPushActivated = data.notificationConfig?.postsPushActivated == true,
                    ),
                )
                UserRepository.ActionResult.Success
            } catch (e: Exception) {
                val httpException = e as? HttpException
                if (httpException == null) ErrorLogger.report(e)
                UserRepository.ActionResult.Failure(httpException?.let { errorMessage(it) } ?: "")
            }
        }

    /**
     * Only non-null settings are sent; an all-null call sends an empty map.
     */
    override suspend fun setPushSettings(receiveCommentAndMentionPush: Boolean?, autoActivatePushOnFollow: Boolean?): UserRepository.ActionResult =
        run {
            try {
                val params: MutableMap<String, Boolean> = mutableMapOf()
                receiveCommentAndMentionPush?.let { params["receive_comment_and_mention_push"] = it }
                autoActivatePushOnFollow?.let { params["auto_activate_push_on_follow"] = it }
                api.updateSocialPushConfig(params)
                // The event echoes the requested values, nulls included, rather than any server
                // response.
                _events.emit(
                    UserRepository.Event.PushSettingsChanged(
                        receiveCommentAndMentionPush = receiveCommentAndMentionPush,
                        autoActivatePushOnFollow = autoActivatePushOnFollow,
                    ),
                )
                UserRepository.ActionResult.Success
            } catch (e: Exception) {
                // Unlike the two notification setters, HTTP errors are reported here as well.
                ErrorLogger.report(e)
                val httpException = e as? HttpException
                UserRepository.ActionResult.Failure(httpException?.let { errorMessage(it) } ?: "")
            }
        }

    override suspend fun fetchUserHomeInvestmentRanking(spUid: String): UserHomeInvestmentRankingResponse = run {
        // Same null-data rule as the follow fetches: IllegalStateException with this message.
        checkNotNull(api.getUserInvestmentRanking(spUid).data) { "investment ranking: the response has no data" }
    }

    override suspend fun fetchPushLimits(): UserRepository.PushLimits? = run {
        // Any failure, including a missing data object, yields null instead of limits.
        runCatching {
            val data = api.getFollowMeta().data
            UserRepository.PushLimits(
                userPostsPushActivatedLimit = data.userPostsPushActivatedLimit,
                userRankingPushActivatedLimit = data.userRankingPushActivatedLimit,
                userRankingPushActivatedCount = data.userRankingPushActivatedCount,
                hashtagPostsPushActivatedLimit = data.hashtagPostsPushActivatedLimit,
            )
        }.getOrNull()
    }

    /**
     * Lets other components publish through the same flow, with the same suspend-until-delivered
     * behaviour.
     */
    override suspend fun emit(event: UserRepository.Event) {
        _events.emit(event)
    }

    override suspend fun clearAutoPushIfOff(): Boolean = run {
        // isSupported is checked first, so the getUser request inside isAutoPushOff is skipped
        // when it returns false.
        val isAutoPushOff = cache.isSupported() && isAutoPushOff()
        if (isAutoPushOff) cache.clearCache()
        isAutoPushOff
    }

    /**
     * The first call stores the flag and returns true, and every later call returns false; apply
     * updates the in-memory value at once and writes to disk in the background.
     */
    override suspend fun shouldShowFollowingBottomSheet(): Boolean {
        val prefs = realtime.AppPreferences.getPreferences()
        if (prefs.getBoolean(KEY_FOLLOWING_BOTTOM_SHEET_SHOWN, false)) return false
        prefs.edit().putBoolean(KEY_FOLLOWING_BOTTOM_SHEET_SHOWN, true).apply()
        return true
    }

    /**
     * Only an explicit false counts as off; true or null give false. Any failure, including the
     * NullPointerException from !! when data is null, is reported and treated as not off.
     */
    private suspend fun isAutoPushOff(): Boolean = try {
        api.getUser().data!!.user.autoActivatePushOnFollow == false
    } catch (e: Exception) {
        ErrorLogger.report(e)
        false
    }

    /**
     * HTTP errors use the server's message, I/O errors a fixed user-facing text, and anything else
     * the exception message or an empty string.
     */
    private fun errorMessageOf(e: Exception): String = when {
        e is HttpException -> errorMessage(e)
        e is IOException -> "\ub124\ud2b8\uc6cc\ud06c \uc5f0\uacb0\uc774 \ubd88\uc548\uc815 \ud569\ub2c8\ub2e4. \uc5f0\uacb0 \uc0c1\ud0dc \ud655\uc778 \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
        else -> e.message ?: ""
    }

    /**
     * Reads the error body as UTF-8 text and parses it with Gson into a StockResponseWrapper to
     * take its message. A missing body, invalid JSON or a read failure is logged with warn and
     * leaves the empty string.
     */
    private fun errorMessage(httpException: HttpException): String {
        var errorMessage = ""
        try {
            httpException.response()?.errorBody()?.source()?.buffer?.readUtf8()?.let {
                try {
                    val stockResponseWrapper: StockResponseWrapper<*>? = Gson().fromJson(it, StockResponseWrapper::class.java)
                    errorMessage = stockResponseWrapper?.message ?: ""
                } catch (e: JsonSyntaxException) {
                    ErrorLogger.warn(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.warn(e)
        }
        return errorMessage
    }

    /**
     * The key names a Boolean in the shared app preferences that shouldShowFollowingBottomSheet
     * reads and sets.
     */
    private companion object {
        const val KEY_FOLLOWING_BOTTOM_SHEET_SHOWN = "following_bottom_sheet_shown"
    }
}
