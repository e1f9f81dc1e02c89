package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 옵저버 어댑터를 구현
 */
internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes by the wrapped function so it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Two adapters count as equal when they wrap an equal function, so removing an observer by a
     * fresh adapter matches.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
