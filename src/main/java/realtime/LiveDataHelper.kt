package realtime

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import common.observe

/** Observes a screen's one-off event LiveData (common's observe: a fragment through its view). */
object LiveDataHelper {
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, observer: app.ValueConsumer<T>) =
        common.observe(owner, data, observer)

    @JvmStatic
    fun <T> observeEvent(owner: LifecycleOwner, data: LiveData<T>, observer: app.ValueConsumer<T>) =
        observe(owner, data, observer)
}

fun <T> LifecycleOwner.observeEvent(data: LiveData<T>, observer: app.ValueConsumer<T>) =
    observe(this, data, observer)
