/*
 * A shared no-argument function whose invoke does nothing at all.
 */
package o

import kotlin.jvm.internal.Lambda

internal object EmptyUnitLambda : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
    }
}
