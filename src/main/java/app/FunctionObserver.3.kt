package app

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that passes every value on to a function; two such observers are equal when their functions are.
 */
internal class FunctionObserver<T>(private val f: (T) -> Unit): Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) { f.invoke(value) }
    /**
     * Hash comes from the same function that equals compares, keeping the two consistent.
     */
    override fun hashCode() = functionDelegate.hashCode()
    override val functionDelegate = f

    /**
     * Equality goes only by the wrapped function, so an observer wrapping the same lambda again
     * matches and can be found to remove.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false
}
