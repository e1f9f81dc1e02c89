package o

/** Fills a user card (the nickname, the profile image and a tap to the user's home). */
object UserCardHelper {
    @JvmStatic
    fun bindUserCard(card: SearchViewAnimationHelper, nickname: String?, imageUrl: String?, userId: Long) =
        SearchViewAnimationHelper.bind(card, nickname, imageUrl, userId)
}
