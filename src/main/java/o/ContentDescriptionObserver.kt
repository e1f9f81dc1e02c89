/*
 * Adapts a one-argument Kotlin function into an androidx Observer that passes each changed value
 * straight to it. Equality and hash code go through the wrapped function, so two adapters around
 * the same function compare equal.
 */
package o

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ContentDescriptionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other is Observer<*> && other is FunctionAdapter -> {
                getFunctionDelegate() == other.getFunctionDelegate()
            }
            else -> false
        }
    }
}
