/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from that lambda, so separate
 * wrappers around one function compare equal.
 */
package app

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * lambda 를 Observer 로 변환합니다.
 */
class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by its function delegate.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
