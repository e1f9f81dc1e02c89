package o

import com.torlavia.stockplus.core.model.follow.Hashtag as FollowHashtag

/**
 * A row of the community notification settings list: a followed user with the push kinds set for
 * them, or a followed hashtag.
 */
sealed class CommunityItem {

    data class Follow(
        val spUid: String,
        val id: Long,
        val newPushChecked: Boolean,
        val mentionPushChecked: Boolean,
        val avatar: String?,
        val nick: String,
        val isAuthedRanker: Boolean,
        val isInvestmentRanker: Boolean,
        val leagues: List<String>,
        val pushLabel: String,
        val isChecked: Boolean,
    ) : CommunityItem() {
        /** The user's key, which opens their profile and their notification settings. */
        val userKey: String get() = spUid
        val targetUserKey: String get() = spUid
        val name: String get() = nick

        /** The push kinds set for this user: their trades (ranking push) and their new posts. */
        val alarmKinds: List<AlarmKind>
            get() = buildList {
                if (newPushChecked) add(AlarmKind.Ranking)
                if (mentionPushChecked) add(AlarmKind.Posts)
            }

        /**
         * Whether the trade push can be set for this user: only users whose investment ranking is
         * on have trades to announce.
         */
        val isAdEnabled: Boolean get() = isInvestmentRanker

        /** A push kind of a followed user. */
        enum class AlarmKind(val label: String) {
            Ranking("매매내역"),
            Posts("새 글")
        }
    }

    data class Hashtag(
        val hashtag: FollowHashtag,
    ) : CommunityItem() {
        val tag: FollowHashtag get() = hashtag
    }
}
