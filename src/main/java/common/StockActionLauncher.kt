package common

/**
 * The stock action of the list screens, reached through a numeric-keyed dispatcher: its callers
 * hand the launcher, the screen and the stock's short code with three keys. The action behind the
 * keys is not held in this tree, so dispatch fails, naming itself.
 */
class StockActionLauncher private constructor() {
    companion object {
        private val instance = StockActionLauncher()

        @JvmStatic
        fun getInstance(): StockActionLauncher = instance

        @JvmStatic
        fun dispatch(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? =
            throw UnsupportedOperationException("StockActionLauncher.dispatch($k1, $k2): action not in this tree")
    }
}
