package com.torlavia.stockplus.core.model.league

import com.torlavia.stockplus.core.model.user.User
import o.mergeTransportInfo

/**
 * Both lists stay null when absent, and only deserialization can set them, since setters are
 * private.
 */
class RankingSearchUserResponse {
    @mergeTransportInfo(ProtoBufTypeBuilder = "leagues")
    var leagues: List<League>? = null
        private set
    @mergeTransportInfo(ProtoBufTypeBuilder = "users")
    var users: List<User>? = null
        private set
}
