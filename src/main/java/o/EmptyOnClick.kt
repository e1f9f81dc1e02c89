/*
 * A zero-argument click action that does nothing when invoked.
 */
package o

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object EmptyOnClick : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = Unit
}
