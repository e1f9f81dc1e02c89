package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import o.LiveDataObserver

/** Observes [data] for as long as the fragment's view lives, handing each value to [observer]. */
fun <T> Fragment.observeLiveData(data: LiveData<T>, observer: (T) -> Unit) =
    LiveDataObserver.observe(viewLifecycleOwner, data, observer)
