/*
 * Immutable search-result record holding identity, follow and authentication flags, and rank,
 * return and nullable name for two leagues.
 */
package o

data class RankerSearchResultItem(
    val id: Long,
    val nick: String,
    val iAvatarUrl: String?,
    val isFollowedByMe: Boolean,
    val leftLeagueName: String?,
    val leftLeagueRank: Int,
    val leftLeagueReturn: Double,
    val rightLeagueName: String?,
    val rightLeagueRank: Int,
    val rightLeagueReturn: Double,
    val isAuthedRanker: Boolean
)
