/*
 * Forwards one nullable message to MessageDispatcher.dispatch, wrapped in a one-element array with
 * two fixed selector numbers and the current time; INSTANCE is a shared stateless instance.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class LogMessageLambda : Lambda<Unit>(1), Function1<String?, Unit> {

    override fun invoke(message: String?) {
        // The millisecond clock is narrowed to Int, so the last argument wraps and may be
        // negative.
        MessageDispatcher.dispatch(arrayOf<Any?>(message), -558773503, 558773507, System.currentTimeMillis().toInt())
    }

    companion object {
        @JvmField
        val INSTANCE = LogMessageLambda()
    }
}
