package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** One-shot UI events from a view model: each event reaches the observer once. */
class UiEventChannel<T> : LiveData<T>() {
    private var pending = false

    fun send(event: T) {
        pending = true
        postValue(event)
    }

    fun observeOnce(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
