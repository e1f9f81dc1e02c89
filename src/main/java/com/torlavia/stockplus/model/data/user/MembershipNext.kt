/*
 * Pairs the next membership record with mission progress, both parsed as nested JSON objects.
 */
package com.torlavia.stockplus.model.data.user

import o.JsonField

data class MembershipNext(
    @JsonField(name = "next_membership")
    val nextMembership: Membership,
    @JsonField(name = "mission")
    val mission: MembershipMission
)
