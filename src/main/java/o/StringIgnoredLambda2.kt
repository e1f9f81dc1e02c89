/*
 * A second shared string callback that discards its argument and does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object StringIgnoredLambda2 : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(str: String) {
    }
}
