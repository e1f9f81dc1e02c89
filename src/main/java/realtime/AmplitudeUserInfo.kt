package realtime

import o.FollowerMembershipInfo
import o.ResourceParamsBuilder

/** The "userInfo" property of the user events: a user's uid and membership marks, by their keys. */
object AmplitudeUserInfo {
    @JvmStatic
    fun of(membership: FollowerMembershipInfo, spUid: String): Map<String, Any> =
        ResourceParamsBuilder.buildParams(membership, spUid)
}
