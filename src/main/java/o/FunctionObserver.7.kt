package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as an Observer so two wrappers around the same function compare equal and hash
 * alike, which lets removeObserver find the instance that was added.
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(obj: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only this class.
        if (obj !is Observer<*> || obj !is FunctionAdapter) {
            return false
        }

        return getFunctionDelegate() == obj.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
