package common

/**
 * One market signal as the signal settings show it: the signal's key, the plus friend service
 * that sends it, its texts, and whether the user is subscribed to it.
 */
data class SignalItem(
    val key: String,
    val plusFriendServiceId: String,
    val avatarUrl: String,
    val name: String,
    val description: String,
    val summary: String,
    var subscribed: Boolean
) {
    companion object {
        /** A copy of [item] with its subscription set to [subscribed]. */
        @JvmStatic
        fun withSubscribed(item: SignalItem, subscribed: Boolean): SignalItem = item.copy(subscribed = subscribed)
    }
}
