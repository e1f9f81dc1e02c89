/*
 * Delivers a single result value of type T to onResult.
 */
package o

interface ResultValueCallback<T> {
    fun onResult(value: T)
}
