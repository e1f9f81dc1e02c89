package com.torlavia.stockplus.core.model.user

import com.torlavia.stockplus.core.model.league.League
import com.torlavia.stockplus.core.model.league.UserEarning
import o.mergeTransportInfo

/**
 * Every field has a default, so a payload missing any key still yields a User; absent lists and
 * objects stay null rather than empty.
 */
data class User(
    @mergeTransportInfo(ProtoBufTypeBuilder = "sp_uid")
    val spUid: String? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "id")
    val id: Long = 0,

    @mergeTransportInfo(ProtoBufTypeBuilder = "gender")
    val gender: Int = 0,

    @mergeTransportInfo(ProtoBufTypeBuilder = "nick")
    val nick: String? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "i_avatar_url")
    val iAvatarUrl: String? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "ranking_participated")
    val isRankingParticipated: Boolean = false,

    @mergeTransportInfo(ProtoBufTypeBuilder = "ranking_activated")
    val isRankingActivated: Boolean = false,

    @mergeTransportInfo(ProtoBufTypeBuilder = "recent_security_firms")
    val recentSecurityFirms: List<String>? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "followed_by_me")
    val isFollowedByMe: Boolean = false,

    @mergeTransportInfo(ProtoBufTypeBuilder = "is_me")
    val isMe: Boolean = false,

    @mergeTransportInfo(ProtoBufTypeBuilder = "conclusion_alarm_on")
    val isConclusionAlarmOn: Boolean = false,

    @mergeTransportInfo(ProtoBufTypeBuilder = "firm_message_receiving")
    val isFirmMessageReceiving: Boolean = false,

    @mergeTransportInfo(ProtoBufTypeBuilder = "followees_count")
    val followeesCount: Int = 0,

    @mergeTransportInfo(ProtoBufTypeBuilder = "followers_count")
    val followersCount: Int = 0,

    @mergeTransportInfo(ProtoBufTypeBuilder = "league_earning")
    val leagueEarning: UserEarning? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "leagues")
    val leagues: List<League>? = null
) {
    // True only when both ranking flags are set; since both default to false, a User built without
    // them is never an investment ranker.
    fun isInvestmentRanker() = isRankingParticipated && isRankingActivated

    // Stricter than isInvestmentRanker: all three flags must be true, so a user with
    // isRankingParticipated, isRankingActivated and isFirmMessageReceiving set passes, while
    // dropping any one of them fails.
    fun isAuthedRanker() = isInvestmentRanker() && isFirmMessageReceiving
}
