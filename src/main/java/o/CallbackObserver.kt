package o

import androidx.lifecycle.Observer

/**
 * Adapts a plain lambda to a LiveData Observer; as a data class, equality follows the callback
 * instance.
 */
data class CallbackObserver(private val callback: (Any) -> Unit) : Observer<Any> {
    override fun onChanged(event: Any) {
        callback(event)
    }
}
