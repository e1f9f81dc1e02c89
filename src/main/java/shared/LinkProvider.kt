package shared

/**
 * The links the post detail screen builds from hidden strings (the plus friend page prefix). The
 * strings are not in the sources, so a lookup fails naming itself.
 */
object LinkProvider {
    @JvmStatic
    fun resolve(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? =
        throw IllegalStateException("LinkProvider.resolve: the link is a hidden string not held in the sources")
}
