package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.follow.FollowHashtagsResponse
import com.torlavia.stockplus.core.model.follow.FollowUsersResponse
import com.torlavia.stockplus.core.model.follow.FollowingMeta
import com.torlavia.stockplus.core.model.user.GetUserResponse
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.core.model.user.UserHomeInvestmentRankingResponse
import com.torlavia.stockplus.core.model.user.UserHomeProfileResponse
import com.torlavia.stockplus.core.model.user.UsersProfileResponse
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's account, profile and follow operations (o.UserRepositoryImpl over the user
 * API). Profile, follow and notification changes made through it are published on [events].
 */
interface UserRepository {

    /** Profile, follow and notification changes made through this repository. */
    val events: Flow<Event>

    val spUid: String

    /** The signed-in user as the level screens' event properties name it: the uid. */
    fun userInfo(): String = spUid

    /** -1 when no numeric user id is stored. */
    val userId: Long

    val accessToken: String

    /** Profile image URL from the last user or profile response. */
    val profileImageUrl: String?

    suspend fun refreshMyUser(): StockResponseWrapper<GetUserResponse>

    /** The signed-in user, fetched anew (as [refreshMyUser]). */
    suspend fun getUser(): StockResponseWrapper<GetUserResponse> = refreshMyUser()

    suspend fun updateMyUser(data: UserData): StockResponseWrapper<GetUserResponse>

    suspend fun fetchUsersProfile(): UsersProfileResponse.Data

    suspend fun updateProfile(
        nick: String?,
        profileImagePath: String?,
        isProfileImageChanged: Boolean,
        biography: String?,
        isPublic: Boolean?,
    ): UsersProfileResponse.Data

    suspend fun fetchUserHomeProfile(userId: Long?, spUid: String?): UserHomeProfileResponse.Data

    suspend fun fetchFollowings(spUid: String, cursor: String): FollowUsersResponse

    suspend fun fetchFollowers(spUid: String, cursor: String): FollowUsersResponse

    suspend fun fetchFollowHashtags(spUid: String, cursor: String): FollowHashtagsResponse

    suspend fun fetchMyFollowHashtags(cursor: String): FollowHashtagsResponse

    /** Null when the meta can't be read. */
    suspend fun fetchFollowingMeta(spUid: String): FollowingMeta?

    suspend fun followUser(spUid: String, userId: Long): ApiResult

    /** True when the unfollow went through. */
    suspend fun unfollowUser(spUid: String, userId: Long): Boolean

    suspend fun followHashtag(hashtag: String): ApiResult

    suspend fun unfollowHashtag(hashtag: String): ApiResult

    suspend fun isFollowingHashtag(hashtag: String): Boolean

    suspend fun setHashtagPostsPushNotification(hashtag: String, enabled: Boolean): ActionResult

    /** Null flags are left unchanged on the server. */
    suspend fun setUserNotification(spUid: String, rankingPushActivated: Boolean?, postsPushActivated: Boolean?): ActionResult

    /** Null flags are left unchanged on the server. */
    suspend fun setPushSettings(receiveCommentAndMentionPush: Boolean?, autoActivatePushOnFollow: Boolean?): ActionResult

    suspend fun fetchUserHomeInvestmentRanking(spUid: String): UserHomeInvestmentRankingResponse

    /** Null when the limits can't be read. */
    suspend fun fetchPushLimits(): PushLimits?

    /** Publishes [event] on [events]. */
    suspend fun emit(event: Event)

    /** True only when auto-push turned out to be off, in which case the local cache was cleared. */
    suspend fun clearAutoPushIfOff(): Boolean

    /** True only the first time it is asked: the following guide sheet is shown once. */
    suspend fun shouldShowFollowingBottomSheet(): Boolean

    /** A change made through the repository. */
    sealed interface Event {
        data class ProfileChanged(val nick: String?, val profileImageUrl: String?) : Event

        data class ProfileUpdated(val nick: String?, val profileImageUrl: String?, val biography: String?) : Event

        data class FollowStateChanged(
            val spUid: String,
            val userId: Long,
            val followed: Boolean,
            val rankingPushActivated: Boolean,
            val postsPushActivated: Boolean,
        ) : Event

        data class HashtagFollowChanged(val hashtag: String, val followed: Boolean) : Event

        data class NotificationSettingsChanged(
            val spUid: String,
            val rankingPushActivated: Boolean,
            val postsPushActivated: Boolean,
        ) : Event

        data class PushSettingsChanged(
            val receiveCommentAndMentionPush: Boolean?,
            val autoActivatePushOnFollow: Boolean?,
        ) : Event
    }

    /** The outcome of a follow or unfollow. */
    sealed interface ApiResult {
        /** [isAutoPushOff] tells the caller that push was not turned on with the follow. */
        data class Completed(val message: String, val isAutoPushOff: Boolean = false) : ApiResult

        data class Error(val errorMessage: String) : ApiResult
    }

    /** The outcome of a settings change; an empty failure message lets the caller use its own text. */
    sealed interface ActionResult {
        data object Success : ActionResult

        data class Failure(val message: String) : ActionResult
    }

    data class PushLimits(
        val userPostsPushActivatedLimit: Int,
        val userRankingPushActivatedLimit: Int,
        val userRankingPushActivatedCount: Int,
        val hashtagPostsPushActivatedLimit: Int,
    )
}
