package app

/** Turns the T-Radar chart setting on once its friend account is followed. */
interface TRadarHelper {
    fun onFriendsUpdated(friendIds: List<String>)

    fun onAddedFriend()

    fun clearUpdateHistory()
}
