package shared

/**
 * The community notification limits the help sheet shows: how many followed members' new posts,
 * followed tags' best posts and followed rankers' trades can notify, and how many trade
 * notifications are in use.
 */
interface CommunityNotificationRepository {

    data class Meta(
        val maxNewCount: Int,
        val bestTagMax: Int,
        val tradeMax: Int,
        val tradeUsedCount: Int,
    )

    /** The current limits; null when there are none to show. */
    suspend fun fetchMeta(): Meta?
}
