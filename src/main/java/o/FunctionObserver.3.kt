package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Exposing the wrapped lambda lets equality and hashing compare observers by the function they
     * adapt.
     */
    override fun getFunctionDelegate(): Function<*> = callback

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing the delegate keeps hashCode consistent with equals for observers wrapping the same
     * function.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
