package o

/** What the app refreshes once a holdings sync is done: the default screens, or the favourite groups. */
enum class RefreshMode {
    Default,
    Favorite,
}
