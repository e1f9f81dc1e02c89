/*
 * Holds a user profile that Gson fills in from JSON, with each property read from the key named in
 * its SerializedName annotation; two methods derive ranker status from its boolean flags.
 */
package com.torlavia.stockplus.core.model.user

import com.torlavia.stockplus.core.model.league.League
import com.torlavia.stockplus.core.model.league.UserEarning
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and JSON keys that are absent
 * keep these defaults.
 */
data class User(
    @SerializedName("sp_uid")
    val spUid: String? = null,

    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("gender")
    val gender: Int = 0,

    @SerializedName("nick")
    val nick: String? = null,

    @SerializedName("i_avatar_url")
    val iAvatarUrl: String? = null,

    @SerializedName("ranking_participated")
    val isRankingParticipated: Boolean = false,

    @SerializedName("ranking_activated")
    val isRankingActivated: Boolean = false,

    @SerializedName("recent_security_firms")
    val recentSecurityFirms: List<String>? = null,

    @SerializedName("followed_by_me")
    val isFollowedByMe: Boolean = false,

    @SerializedName("is_me")
    val isMe: Boolean = false,

    @SerializedName("conclusion_alarm_on")
    val isConclusionAlarmOn: Boolean = false,

    @SerializedName("firm_message_receiving")
    val isFirmMessageReceiving: Boolean = false,

    @SerializedName("followees_count")
    val followeesCount: Int = 0,

    @SerializedName("followers_count")
    val followersCount: Int = 0,

    @SerializedName("league_earning")
    val leagueEarning: UserEarning? = null,

    @SerializedName("leagues")
    val leagues: List<League>? = null
) {
    /**
     * True only when both ranking flags are set; participating without activation, or the reverse,
     * gives false.
     */
    fun isInvestmentRanker() = isRankingParticipated && isRankingActivated

    /**
     * Builds on isInvestmentRanker and also needs firm message receiving, so participated=true,
     * activated=true, firmMessageReceiving=false gives false.
     */
    fun isAuthedRanker() = isInvestmentRanker() && isFirmMessageReceiving
}
