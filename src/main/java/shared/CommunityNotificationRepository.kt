package shared

import realtime.UserApi
import javax.inject.Inject

/** The limits of the community's new-post push notifications, from the user API. */
class CommunityNotificationRepository @Inject constructor(
    private val userApi: UserApi,
) {
    /** How many followed members, ranking members and tags may send push notifications. */
    data class Meta(
        val maxUserPostPushCount: Int,
        val maxUserRankingPushCount: Int,
        val currentUserRankingPushCount: Int,
        val maxHashtagPostPushCount: Int,
    )

    /** The limits, or null when they can't be loaded. */
    suspend fun fetchMeta(): Meta? = runCatching { userApi.getNotificationMeta() }.getOrNull()?.let {
        Meta(it.maxUserPostPushCount, it.maxUserRankingPushCount, it.currentUserRankingPushCount, it.maxHashtagPostPushCount)
    }
}
