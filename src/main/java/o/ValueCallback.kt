package o

/**
 * Single-method callback that receives one result value of type T.
 */
interface ValueCallback<T> {
    fun onResult(value: T)
}
