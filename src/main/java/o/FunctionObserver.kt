/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value straight to that
 * function.
 */
package o

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 関数をLiveDataのObserverに変換するためのクラス
 *
 * @param function 監視対象の値が変更された際に呼び出される関数
 */
internal class FunctionObserver<T>(
        private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Kotlinの関数と互換性を持たせるためのデリゲート
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both follow the wrapped function, so two separate wrappers around the
     * same function count as the same observer and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        val isEqual = other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
        return isEqual
    }
}
