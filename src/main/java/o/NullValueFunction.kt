/*
 * A reusable one-argument function that ignores its argument and always returns null.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NullValueFunction : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(o: Any?): Nothing? {
        return toNull(o)
    }

    fun toNull(value: Any?): Nothing? = null

    companion object {
        @JvmField
        val INSTANCE = NullValueFunction()
    }
}
