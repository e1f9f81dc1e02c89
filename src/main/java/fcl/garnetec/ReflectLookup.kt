package fcl.garnetec

/**
 * The library's hidden class lookup: its callers ask for a class by packed codes and then read
 * hidden text from its fields. The table the codes index is not in the tree, so every lookup
 * fails naming itself and no text is produced. The caches are where callers keep the looked-up
 * members.
 */
object ReflectLookup {
    @JvmField
    val cache: MutableMap<Any, Any?> = HashMap()

    @JvmField
    val methodCache: MutableMap<Any, Any?> = HashMap()

    @JvmField
    val v: MutableMap<Any, Any?> = HashMap()

    private fun missing(name: String): Nothing =
        throw IllegalStateException("ReflectLookup.$name: the hidden class table is not in the tree")

    @JvmStatic
    fun loadClass(index: Int, key: Char, length: Int): Any = missing("loadClass")

    @JvmStatic
    fun resolveClass(index: Int, key: Char, length: Int): Any = missing("resolveClass")

    @JvmStatic
    fun resolve(index: Int, key: Char, length: Int): Any = missing("resolve")

    @JvmStatic
    fun lookup(index: Int, key: Char, length: Int): Any = missing("lookup")

    @JvmStatic
    fun findClass(index: Int, key: Char, length: Int): Any = missing("findClass")

    @JvmStatic
    fun lookupClass(index: Int, key: Char, length: Int): Any = missing("lookupClass")

    @JvmStatic
    fun find(index: Int, key: Char, length: Int): Any = missing("find")

    @JvmStatic
    fun classFor(index: Int, key: Char, length: Int): Any = missing("classFor")

    @JvmStatic
    fun b(index: Int, key: Char, length: Int): Any = missing("b")
}
