package fcl.garnetec

/**
 * Hidden class lookup of the chart library (like [ReflectLookup]). The table the codes index is
 * not in the tree, so every lookup fails naming itself; methodCache is where callers keep the
 * looked-up members.
 */
object ClassResolver {
    @JvmField
    val methodCache: MutableMap<Any, Any?> = HashMap()

    @JvmField
    val cache: MutableMap<Any, Any?> = HashMap()

    private fun missing(name: String): Nothing =
        throw IllegalStateException("ClassResolver.$name: the hidden class table is not in the tree")

    @JvmStatic
    fun resolve(index: Int, key: Char, length: Int): Any = missing("resolve")

    @JvmStatic
    fun loadClass(index: Int, key: Char, length: Int): Any = missing("loadClass")

    @JvmStatic
    fun lookup(index: Int, key: Char, length: Int): Any = missing("lookup")

    @JvmStatic
    fun find(index: Int, key: Char, length: Int): Any = missing("find")

    @JvmStatic
    fun findClass(index: Int, key: Char, length: Int): Any = missing("findClass")
}
