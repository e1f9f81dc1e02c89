package common

/** What a market trend deep link asks for; None when the link is no trend link. */
sealed class TrendDeepLink {
    object None : TrendDeepLink()

    /** Opens the trend tab on the given sub tab (null: the default one). */
    class Open(val selectedTab: String?) : TrendDeepLink()
}
