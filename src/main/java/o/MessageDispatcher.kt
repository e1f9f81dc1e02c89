package o

/**
 * Routes a message call, by its numeric keys, to code that the app keeps hidden in its call
 * table. That table is not in the tree, so every dispatch fails naming this class; nothing is
 * decoded here.
 */
object MessageDispatcher {
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, check: Int, salt: Int): Any? {
        throw IllegalStateException("MessageDispatcher.dispatch: the hidden call table is not in the tree")
    }
}
