/*
 * A shared string callback that ignores its argument and does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object StringIgnoredLambda : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(str: String) {
    }
}
