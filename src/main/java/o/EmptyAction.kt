/*
 * A zero-argument function object that does nothing and returns Unit.
 */
package o

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object EmptyAction : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke(): Unit = Unit
}
