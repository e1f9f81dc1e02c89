package o

/**
 * The US market trend screen's tab bar state as its layout binds it: the position (0 to 4) of the
 * selected tab.
 */
class MarketTabState(val selectedIndex: Int = 0) {
    companion object {
        /** The screen's hidden call table; it is not in the tree, so this fails naming itself. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? =
            throw IllegalStateException("MarketTabState.dispatch: the hidden call table is not in the tree")
    }
}
