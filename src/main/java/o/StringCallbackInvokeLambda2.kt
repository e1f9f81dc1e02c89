/*
 * Captures a string and its callback, and calls the callback with that string each time it is
 * invoked.
 */
package o

import kotlin.jvm.internal.Lambda

internal class StringCallbackInvokeLambda2(
    val function: (String) -> Unit,
    val value: String
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        function(value)
    }
}
