/*
 * Holds a followed user's profile, with each field bound to a JSON key through JsonName; the three
 * flags default to false and participatedLeagues to null, and the two methods combine the flags.
 */
package com.torlavia.stockplus.core.model.user

import com.torlavia.stockplus.core.model.league.League
import o.JsonName

data class Followee(
    @field:JsonName(name = "sp_uid") val spUid: String,
    @field:JsonName(name = "id") val id: Long,
    @field:JsonName(name = "nick") val nick: String,
    @field:JsonName(name = "i_avatar_url") val iAvatarUrl: String?,
    @field:JsonName(name = "ranking_participated") val isRankingParticipated: Boolean = false, // 랭킹 참여 설정 유무
    @field:JsonName(name = "ranking_activated") val isRankingActivated: Boolean = false,
    @field:JsonName(name = "firm_message_receiving") val isFirmMessageReceiving: Boolean = false,
    @field:JsonName(name = "participated_leagues") val participatedLeagues: List<League>? = null,
) {
    /**
     * True only when the user both takes part in ranking and has ranking activated.
     */
    fun isInvestmentRanker(): Boolean = isRankingParticipated && isRankingActivated
    /**
     * Adds firm-message receiving to isInvestmentRanker, so all three flags must hold; any false
     * flag gives false.
     */
    fun isAuthedRanker(): Boolean = isInvestmentRanker() && isFirmMessageReceiving
}
