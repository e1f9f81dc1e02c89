package realtime

import o.FollowerMembershipInfo
import o.ResourceLookup

/** A user's membership marks from the membership keys the server lists for the user. */
object MembershipTypeMapper {
    @JvmStatic
    fun fromMemberships(userMemberships: List<String>?): FollowerMembershipInfo = ResourceLookup.findResources(userMemberships)
}
