package realtime

/**
 * Hidden class lookup of the screens' string decoders (like the chart library's ClassLookup). The
 * table the codes index is not in the tree, so every lookup fails naming itself; methods is where
 * callers keep the looked-up members.
 */
object RuntimeMethodCache {
    @JvmField
    val methods: MutableMap<Any, Any?> = HashMap()

    @JvmStatic
    fun resolveClass(index: Int, length: Int, key: Char): Any =
        throw IllegalStateException("RuntimeMethodCache.resolveClass: the hidden class table is not in the tree")
}
