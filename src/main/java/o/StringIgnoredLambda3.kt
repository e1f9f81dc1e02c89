/*
 * A third shared string callback, also ignoring its argument and doing nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object StringIgnoredLambda3 : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(str: String) {
    }
}
