/*
 * Maps a list index to contentType applied to that item.
 */
package app

class ListItemMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override operator fun invoke(p1: Int): Any? {
        // An index outside items throws from List.get.
        return contentType(items[p1])
    }

}
