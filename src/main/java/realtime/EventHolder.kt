package realtime

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A view of a one-shot event holder under another type: its current value (setting it posts to
 * the holder's observers) and observing.
 */
class EventHolder<T>(private val source: MutableLiveData<out T?>) {
    var value: T?
        get() = source.value
        set(value) {
            @Suppress("UNCHECKED_CAST")
            (source as MutableLiveData<T?>).value = value
        }

    fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        source.observe(owner, observer)
    }
}
