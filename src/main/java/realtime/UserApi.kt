/*
 * Declares the member and follow contract: login state, own settings and profile, hashtag and user
 * follows, and profile and ranking lookups, mostly as suspend calls. Outcomes come back as
 * nullable responses or as ChangeResult and FollowResult values that are either a success case or
 * a Fail with a message. Changes are also published as UserEvent values: emitUserEvent feeds them
 * and getUserEvents exposes them as a Flow for observers.
 */
package realtime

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
 * 회원, 팔로우 관련 기능 인터페이스
 */
interface UserApi {

    suspend fun isLoggedIn(): Boolean

    /**
     * A null result means no user response was obtained; otherwise the wrapper carries the
     * GetUserResponse.
     */
    suspend fun getMyUser(): StockResponseWrapper<GetUserResponse>?

    suspend fun updateMySettings(
        isRankingPushActivated: Boolean?,
        isPostsPushActivated: Boolean?,
    ): ChangeResult

    /**
     * Unlike updateMySettings, this targets the user given by spUid, and its outcome matches
     * OnChangeUserNotification.
     */
    suspend fun updatePushSettings(
        spUid: String,
        isRankingPushActivated: Boolean?,
        isPostsPushActivated: Boolean?,
    ): ChangeResult

    /**
     * isFollow picks follow or unfollow, mirroring OnChangeHashtagFollow.
     */
    suspend fun changeHashtagFollow(hashtagKey: String, isFollow: Boolean): ChangeResult

    fun getUserKey(): String

    fun getSessionUid(): String

    fun getDeviceId(): String?

    suspend fun getFollowingMeta(uid: String): FollowingMeta?

    suspend fun getNotificationMeta(): NotificationMeta?

    fun getUserEvents(): Flow<UserEvent>

    /**
     * Suspends, so callers must be in a coroutine; the emitted value becomes visible through
     * getUserEvents.
     */
    suspend fun emitUserEvent(event: UserEvent)

    fun getLastSyncTime(): Long

    suspend fun getUsersProfile(): UsersProfileResponse.Data?

    suspend fun isValidNick(nick: String): Boolean

    /**
     * Every field is required except accessCommunity, which may be null; the result is the updated
     * profile or null.
     */
    suspend fun updateUsersProfile(
        nick: String,
        profileImageUrl: String,
        useStockSquare: Boolean,
        introduce: String,
        accessCommunity: Boolean?,
    ): UsersProfileResponse.Data?

    suspend fun getHashtags(
        type: String?,
    ): FollowHashtagsResponse?

    suspend fun getUserHomeProfile(page: Long?, uid: String?): UserHomeProfileResponse.Data?

    suspend fun getUserHomeInvestmentRanking(uid: String?): UserHomeInvestmentRankingResponse?

    suspend fun getFollowUsersPage(type: String?, page: String?): FollowUsersResponse?

    suspend fun getFollowUsers(uid: String, type: String): FollowUsersResponse

    suspend fun getFollowHashtags(uid: String, type: String): FollowHashtagsResponse

    suspend fun unfollowUser(spUid: String): FollowResult

    /**
     * Following needs both spUid and spId, while unfollowUser needs only spUid; OnChangeUserFollow
     * carries both ids.
     */
    suspend fun followUser(spUid: String, spId: Long): FollowResult

    suspend fun isFollowingUser(uid: String, spId: Long): Boolean

    suspend fun getFollowState(uid: String): FollowResult

    /**
     * Unlike getMyUser, this returns a non-null wrapper.
     */
    suspend fun saveUser(user: UserData): StockResponseWrapper<GetUserResponse>

    /**
     * A plain, non-sealed interface, so a when over UserEvent needs an else branch.
     */
    interface UserEvent {
        /** 내 알림 설정이 변했을 때 */
        data class OnChangeSettings(
            val isRankingPushActivated: Boolean? = null,
            val isPostsPushActivated: Boolean? = null,
        ) : UserEvent {
            /**
             * Prints both push flags; either may be null when that setting was not given.
             */
            override fun toString(): String =
                "isCompatVectorFromResourcesEnabled(BuiltInFictitiousFunctionClassFactory=$isRankingPushActivated, isValidPerfMetric=$isPostsPushActivated)"
        }

        /** 프로필 편집 성공 */
        data class OnSuccessProfileEdit(
            val nick: String,
            val profileImageUrl: String?,
            val biography: String?,
        ) : UserEvent

        /** 내 프로필을 불러왔을 때 */
        data class OnFetchMyProfile(
            val nick: String,
            val profileImageUrl: String?,
        ) : UserEvent

        /** 사용자가 보유한 해시태그 구독이 변했을 때 */
        data class OnChangeHashtagFollow(
            val hashtagKey: String,
            val isFollow: Boolean,
        ) : UserEvent

        /** 사용자가 타 사용자를 팔로우 변동 시 */
        data class OnChangeUserFollow(
            val spUid: String,
            val spId: Long,
            val isFollow: Boolean,
            val isRankingPushActivated: Boolean?,
            val isPostsPushActivated: Boolean?,
        ) : UserEvent

        /** 타 사용자에 대한 알림 설정이 변했을 때 */
        data class OnChangeUserNotification(
            val spUid: String,
            val isRankingPushActivated: Boolean,
            val isPostsPushActivated: Boolean,
        ) : UserEvent
    }

    /**
     * Groups push limits with the current ranking push count, for comparing usage against
     * maxUserRankingPushCount.
     */
    data class NotificationMeta(
        val maxUserPostPushCount: Int,
        val maxUserRankingPushCount: Int,
        val currentUserRankingPushCount: Int,
        val maxHashtagPostPushCount: Int,
    )

    /**
     * Not sealed, so checks should test for Success or Fail explicitly and handle anything else.
     */
    interface ChangeResult {
        /**
         * A single instance, so is Success and == Success give the same answer; toString and
         * hashCode return fixed constants.
         */
        object Success : ChangeResult {
            override fun toString(): String = "findIgnoreUnknownProperties"

            override fun hashCode(): Int = -185407997
        }

        data class Fail(
            val message: String,
        ) : ChangeResult
    }

    interface FollowResult {
        /**
         * isFollow defaults to false, so Changed(uid) alone reports a not-followed state.
         */
        data class Changed(
            val uid: String,
            val isFollow: Boolean = false,
        ) : FollowResult {
            /**
             * Shows only uid and isFollow, the class's two properties.
             */
            override fun toString(): String =
                "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$uid, isCompatVectorFromResourcesEnabled=$isFollow)"
        }

        data class Fail(
            val message: String,
        ) : FollowResult
    }
}
