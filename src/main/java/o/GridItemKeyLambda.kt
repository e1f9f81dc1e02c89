/*
 * Maps a grid position to null, throwing when the position lies outside items.
 */
package o

class GridItemKeyLambda(private val items: List<PickerEntry>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentTypeAt(index)
    }

    fun contentTypeAt(index: Int): Any? {
        items[index]
        return null
    }
}
