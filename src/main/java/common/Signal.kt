package common

import androidx.lifecycle.MutableLiveData

/**
 * A signal: every assignment, null included, reaches the observers; the value carries no data.
 */
class Signal<T> : MutableLiveData<T>()
