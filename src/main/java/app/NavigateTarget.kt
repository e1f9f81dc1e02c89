package app

/**
 * Where a market-trend deep link leads: a tab of the market-trend screen with its options, or
 * nowhere ([None]) when the link names no known tab.
 */
sealed class NavigateTarget {
    object None : NavigateTarget()

    /** The domestic tab; [tradingTrendOpen] opens its trading-trend section. */
    data class Domestic(val tradingTrendOpen: Boolean?) : NavigateTarget()

    object Foreign : NavigateTarget()

    object Exchange : NavigateTarget()

    /** The futures tab, on the sub-tab the link names. */
    data class Future(val tab: String?) : NavigateTarget()

    object Coin : NavigateTarget()

    /** The IPO tab, on the section the link names. */
    data class Ipo(val section: String?) : NavigateTarget()
}
