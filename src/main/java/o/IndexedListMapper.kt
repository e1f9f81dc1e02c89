package o

/**
 * Maps an index to [transform] applied to the item at that position of [items].
 */
class IndexedListMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = mapAt((p1 as Number).toInt())

    fun mapAt(index: Int): Any? = transform(items[index])
}
