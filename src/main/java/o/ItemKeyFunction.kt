/*
 * Key function that ignores the index and returns each item's own key().
 */
package o

private object ItemKeyFunction : (Int, ListItem) -> Any {
    override fun invoke(index: Int, item: ListItem): Any = item.key()
}
