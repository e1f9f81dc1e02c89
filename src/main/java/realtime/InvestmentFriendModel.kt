package realtime

/** The news tab's securities briefing (FavoriteNewsInvestmentFriendSection). */
object InvestmentFriendModel {

    /**
     * One briefing: its author's picture and name, the amount shown under the name, and the text;
     * [feedId] is the post it opens, and [timeText], when given, is shown under the name instead of
     * the amount.
     */
    data class InvestmentFriend(
        val avatar: String?,
        val name: String,
        val amount: Long,
        val description: String,
        val feedId: Long = 0L,
        val timeText: String? = null,
    )
}
