package app

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observing a LiveData for as long as a screen lives (the theme home's name for common.observe). */
object LiveDataExt {
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, observer: (T) -> Unit) =
        common.observe(owner, data, observer)
}
