package app

/**
 * Routes a call, by its numeric keys, to code that the app keeps hidden in its call table. That
 * table is not in the tree, so every dispatch fails naming this class; nothing is decoded here.
 */
object CallDispatcher {
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, check: Int, salt: Int): Any? {
        throw IllegalStateException("CallDispatcher.dispatch: the hidden call table is not in the tree")
    }
}
