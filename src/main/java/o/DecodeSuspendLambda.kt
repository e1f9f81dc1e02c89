/*
 * Wraps a registered caller as a suspend block that forwards the caller's argument and the current
 * continuation to CallDispatcher.
 */
package o

import app.CallDispatcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class DecodeSuspendLambda(private val caller: CallerRegistry.Caller) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The dispatcher takes the continuation as its last argument and may suspend
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CallDispatcher.dispatch(
                arrayOf<Any?>(caller.argument(), continuation),
                1751799424,
                -1751799422,
                System.currentTimeMillis().toInt()
            )
        }
    }
}
