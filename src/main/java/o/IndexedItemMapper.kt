/*
 * Adapts a key function taking index and item into a lookup by index alone.
 */
package o

private class IndexedItemMapper(
    private val keyFunction: (Int, ListItem) -> Any,
    private val items: List<ListItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyFunction(index, items[index])
}
