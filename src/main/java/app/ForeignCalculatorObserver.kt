/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each changed value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package app

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ForeignCalculatorObserver<T>(private val function: Function1<in T, Unit>) : Observer<T>, FunctionAdapter {

    public override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
}
