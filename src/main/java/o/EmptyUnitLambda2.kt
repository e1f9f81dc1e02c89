/*
 * A second shared no-argument function whose invoke also does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object EmptyUnitLambda2 : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
    }
}
