/*
 * Adapts a lambda into a LiveData Observer, passing each changed value straight through.
 */
package o

import androidx.lifecycle.Observer

class ChangeObserver(val listener: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        listener(it)
    }
}
