/*
 * Gives every index a null content type, but reading list first still throws for an index out of
 * range.
 */
package o

import kotlin.jvm.internal.Lambda

class NullItemLookupLambda(
    val list: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(index)
    }

    fun contentType(index: Int): Any? {
        list[index]
        return null
    }
}
