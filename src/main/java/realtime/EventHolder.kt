package realtime

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A read-only view of a one-shot event holder: the current value and observing, no posting.
 */
class EventHolder<T>(private val source: LiveData<out T?>) {
    val value: T?
        get() = source.value

    fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        source.observe(owner, observer)
    }
}
