/*
 * A shared one-argument function that ignores its input and returns null.
 */
package o

import kotlin.jvm.internal.Lambda

class NullMapLambda : Lambda<Void?>(1), (Any?) -> Void? {

    override fun invoke(value: Any?): Void? = null

    companion object {
        @JvmField
        val INSTANCE = NullMapLambda()
    }
}
