/*
 * Maps a list index to a content type: it reads that entry and always returns null.
 */
package o

import kotlin.jvm.internal.Lambda

class HistoryIndexKeyLambda(
    private val list: List<HistoryEntry>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = list[index]
        return null
    }
}
