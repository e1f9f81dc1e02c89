/*
 * Maps a position in items to a fixed number per ListItem kind: Gap 0, Primary 1, Secondary 2.
 */
package o

private class ItemViewTypeFunction(private val items: List<ListItem>) : (Int) -> Int {
    override fun invoke(index: Int): Int {
        return when (items[index]) {
            is ListItem.Gap -> 0
            is ListItem.Primary -> 1
            is ListItem.Secondary -> 2
        }
    }
}
