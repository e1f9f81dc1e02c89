package realtime

/**
 * Hidden class lookup of the screens' string decoders (like the chart library's ClassLookup). The
 * table the codes index is not in the tree, so every lookup fails naming itself; methodCache is where
 * callers keep the looked-up members.
 */
object ReflectionHelper {
    @JvmField
    val methodCache: MutableMap<Any, Any?> = HashMap()

    @JvmStatic
    fun resolveClass(index: Int, length: Int, key: Char): Any =
        throw IllegalStateException("ReflectionHelper.resolveClass: the hidden class table is not in the tree")

    /** [resolveClass] under the name the preference decoders call. */
    @JvmStatic
    fun loadClass(index: Int, length: Int, key: Char): Any = resolveClass(index, length, key)

    /** [resolveClass] with the key first, as the o package's senders call it. */
    @JvmStatic
    fun resolveClass(key: Char, index: Int, length: Int): Any = resolveClass(index, length, key)

    /** [loadClass] with the key first, as the o package's senders call it. */
    @JvmStatic
    fun loadClass(key: Char, index: Int, length: Int): Any = resolveClass(index, length, key)
}
