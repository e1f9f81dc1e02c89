/*
 * Binds a fixed string to a string callback so it can be run later as a no-argument function.
 */
package o

import kotlin.jvm.internal.Lambda

internal class StringCallbackInvokeLambda(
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
