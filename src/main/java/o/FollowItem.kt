/*
 * Models one follow-list entry as a user, with push, alarm and ranker settings, or as a hashtag
 * that wraps the core hashtag model.
 */
package o

sealed interface FollowItem {
    data class User(
        val spUid: String,
        val userId: Long,
        val isRankingPushActivated: Boolean,
        val isPostsPushActivated: Boolean,
        val avatarImageUrl: String?,
        val name: String,
        val isAuthedRanker: Boolean,
        val isInvestmentRanker: Boolean,
        val rankList: List<String>,
        val alarmType: String,
        val alarmSelected: Boolean
    ) : FollowItem

    /**
     * Holds the core model object itself, so hashtag fields are read through rawData.
     */
    data class Hashtag(
        val rawData: com.torlavia.stockplus.core.model.follow.Hashtag
    ) : FollowItem
}
