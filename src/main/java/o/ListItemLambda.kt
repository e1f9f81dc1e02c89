/*
 * Maps a list index to null after reading list at that index.
 */
package o

import kotlin.jvm.internal.Lambda

class ListItemLambda(private val list: List<*>) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return getItem(index)
    }

    /**
     * An out-of-range index throws; the element read is discarded.
     */
    fun getItem(index: Int): Any? {
        list[index]
        return null
    }
}
