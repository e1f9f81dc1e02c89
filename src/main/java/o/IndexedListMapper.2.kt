package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class IndexedListMapper(private val mapper: Function1<Any?, Any?>, private val list: List<Any?>) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int) = mapAt(index)

    fun mapAt(index: Int): Any? = mapper.invoke(list[index])
}
