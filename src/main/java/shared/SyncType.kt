package shared

/** How a holding asset sync is run: the plain sync, or the one started from a favourites group page. */
enum class SyncType {
    Default,
    Favorite,
}
