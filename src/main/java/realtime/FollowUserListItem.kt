package realtime

import com.torlavia.stockplus.core.model.follow.FollowUser
import o.FollowerMembershipInfo

/** A row of a follow user list (followers or followings). */
sealed interface FollowUserListItem {
    /** A listed [user] with the user's membership marks; [isMe] is the signed-in user's own row. */
    data class User(
        val user: FollowUser,
        val membershipType: FollowerMembershipInfo,
        val isMe: Boolean
    ) : FollowUserListItem
}
