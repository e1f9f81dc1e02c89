/*
 * Maps an index to transform applied to that list item.
 */
package o

import kotlin.jvm.internal.Lambda

class ListMapLambda(private val transform: (Any?) -> Any?, private val items: List<Any?>) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? = transform(items[index])
}
