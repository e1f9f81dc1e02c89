package com.torlavia.stockplus.core.model.league

import com.torlavia.stockplus.core.model.user.User
import o.mergeTransportInfo

/**
 * League and me have no defaults, so both must be present; users may be empty.
 */
data class LeagueTypeResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "league")
    val league: League,
    @mergeTransportInfo(ProtoBufTypeBuilder = "me")
    val me: User,
    @mergeTransportInfo(ProtoBufTypeBuilder = "users")
    val users: List<User>
)
