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
    }

    data class Hashtag(
        val hashtag: FollowHashtag,
    ) : CommunityItem() {
        val tag: FollowHashtag get() = hashtag
    }
}
