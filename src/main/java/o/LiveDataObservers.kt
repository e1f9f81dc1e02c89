/*
 * Extension helpers that observe LiveData with a lambda, bound to the activity's lifecycle or to a
 * fragment's view lifecycle.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

fun <T> FragmentActivity.observeLiveData(
    data: LiveData<T>,
    observer: (T) -> Unit
) {
    data.observe(this, observer)
}

fun <T> Fragment.observeViewLiveData(
    data: LiveData<T>,
    observer: (T) -> Unit
) {
    data.observe(viewLifecycleOwner, observer)
}
