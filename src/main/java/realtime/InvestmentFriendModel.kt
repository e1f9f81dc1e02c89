package realtime

/** The news tab's securities briefing (FavoriteNewsInvestmentFriendSection). */
object InvestmentFriendModel {

    /** One briefing: its author's picture and name, the amount shown under the name, and the text. */
    data class InvestmentFriend(
        val avatar: String?,
        val name: String,
        val amount: Long,
        val description: String,
    )
}
