package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes [data] for as long as [owner] is active, handing each value to [observer]. */
object LiveDataObserver {
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, observer: (T) -> Unit) {
        data.observe(owner) { observer(it) }
    }
}
