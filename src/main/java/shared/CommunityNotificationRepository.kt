package shared

import realtime.UserApi
import javax.inject.Inject

/**
 * The community notification limits the help sheet shows, from the user API: how many followed
 * members' new posts, followed tags' best posts and followed rankers' trades can notify, and how
 * many trade notifications are in use.
 */
class CommunityNotificationRepository @Inject constructor(
    private val userApi: UserApi,
) {
    data class Meta(
        val maxNewCount: Int,
        val bestTagMax: Int,
        val tradeMax: Int,
        val tradeUsedCount: Int,
    )

    /** The limits, or null when they can't be loaded. */
    suspend fun fetchMeta(): Meta? = runCatching { userApi.getNotificationMeta() }.getOrNull()?.let {
        Meta(it.maxUserPostPushCount, it.maxHashtagPostPushCount, it.maxUserRankingPushCount, it.currentUserRankingPushCount)
    }
}
