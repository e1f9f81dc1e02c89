/*
 * Returns null as the content type for every index; the list read still throws for an index out of
 * range.
 */
package o

import kotlin.jvm.internal.Lambda

class ListItemNullLambda(
    val list: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(index)
    }

    fun contentType(i: Int): Any? {
        list[i]
        return null
    }
}
