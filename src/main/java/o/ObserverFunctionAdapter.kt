/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, so each onChanged call passes the
 * new value straight to the function. Equality and hashing follow the wrapped function, so two
 * adapters around the same function compare equal.
 */
package o

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] implementation for [Function].
 */
internal class ObserverFunctionAdapter(private val function: Function1<@ParameterName(name = "p1") Any?, *>) :
    Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && functionDelegate == (other as FunctionAdapter).functionDelegate
    }
}
