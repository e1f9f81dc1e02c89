package common

/**
 * One ranker row of a search result: the user and up to two leagues (name, rank, return rate);
 * a league the user has no earning in has a null name.
 */
data class RankerItem(
    val id: Long,
    val nick: String,
    val avatarUrl: String?,
    val followedByMe: Boolean,
    val shortName: String?,
    val rank: Int,
    val rate: Double,
    val secondShortName: String?,
    val secondRank: Int,
    val secondRate: Double,
    val authedRanker: Boolean,
)
