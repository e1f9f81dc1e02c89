package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to the wrapped function. Equality and hash code
 * follow the wrapped function.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

	override fun onChanged(value: T) {
		function.invoke(value)
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	override fun equals(other: Any?): Boolean {
		// Equal to any Observer that is also a FunctionAdapter around the same function, so a
		// second wrapper of one lambda can find and remove the first.
		if (other is Observer<*> && other is FunctionAdapter)
			return getFunctionDelegate() == other.getFunctionDelegate()
		return false
	}
}
