package common

/**
 * A one-shot slot for the url a screen must navigate to next (set by whoever learns of it, e.g. a
 * push or link handled before the screen was shown). Reading it empties it.
 */
object NavigationUrlProvider {
    @Volatile
    private var pendingUrl: String? = null

    fun setNavigationUrl(url: String?) {
        pendingUrl = url
    }

    /** The pending url, or null when there is none; it is consumed by this call. */
    @Synchronized
    fun fetchNavigationUrl(): String? {
        val url = pendingUrl
        pendingUrl = null
        return url
    }
}
