package app

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?,Any?>):Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function(o)
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    override fun equals(o: Any?): Boolean {
        return if (o is Observer<*> && o is FunctionAdapter) getFunctionDelegate() == (o as FunctionAdapter).getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
