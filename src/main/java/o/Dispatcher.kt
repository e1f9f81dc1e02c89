package o

/**
 * The app's hidden call table: a call site hands over its arguments and two keys, and the table
 * names the method that runs on them. The table is not in the tree, so every lookup fails naming
 * itself.
 */
object Dispatcher {
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, check: Int, seed: Int): Any? =
        throw IllegalStateException("o.Dispatcher.dispatch: the call table (key $key) is not in the tree")
}
