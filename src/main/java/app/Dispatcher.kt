package app

/**
 * The server table lookup: the server key in args[0] gives that server's [ServerInfo]. The table
 * is not in the tree, so the lookup fails naming itself.
 */
object Dispatcher {
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? =
        throw IllegalStateException("Dispatcher.dispatch: the server table (key ${args[0]}) is not in the tree")
}
