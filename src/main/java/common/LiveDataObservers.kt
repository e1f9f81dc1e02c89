package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/*
 * Observing helpers for screens: a LiveData is observed, a Flow is collected while the screen is
 * started. A fragment observes through its view's lifecycle once it has a view.
 */

private fun ownerOf(owner: LifecycleOwner): LifecycleOwner =
    if (owner is Fragment && owner.view != null) owner.viewLifecycleOwner else owner

fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, observer: app.ValueConsumer<T>) {
    data.observe(ownerOf(owner)) { observer.accept(it) }
}

fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, collector: (T) -> Unit) {
    val target = ownerOf(owner)
    target.lifecycleScope.launch {
        target.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { collector(it) }
        }
    }
}

@JvmName("observeLiveDataOf")
fun <T> LifecycleOwner.observe(data: LiveData<T>, observer: app.ValueConsumer<T>) = observe(this, data, observer)

@JvmName("observeFlowOf")
fun <T> LifecycleOwner.observe(flow: Flow<T>, collector: (T) -> Unit) = observe(this, flow, collector)

fun <T> observeLiveData(owner: LifecycleOwner, data: LiveData<T>, observer: app.ValueConsumer<T>) = observe(owner, data, observer)

@JvmName("observeLiveDataLiveDataOf")
fun <T> LifecycleOwner.observeLiveData(data: LiveData<T>, observer: app.ValueConsumer<T>) = observe(this, data, observer)

fun <T> observeData(owner: LifecycleOwner, data: LiveData<T>, observer: app.ValueConsumer<T>) = observe(owner, data, observer)

fun <T> observeData(owner: LifecycleOwner, flow: Flow<T>, collector: (T) -> Unit) = observe(owner, flow, collector)

@JvmName("observeDataLiveDataOf")
fun <T> LifecycleOwner.observeData(data: LiveData<T>, observer: app.ValueConsumer<T>) = observe(this, data, observer)

@JvmName("observeDataFlowOf")
fun <T> LifecycleOwner.observeData(flow: Flow<T>, collector: (T) -> Unit) = observe(this, flow, collector)

@JvmName("observeWithLiveDataOf")
fun <T> LifecycleOwner.observeWith(data: LiveData<T>, observer: app.ValueConsumer<T>) = observe(this, data, observer)

@JvmName("observeWithFlowOf")
fun <T> LifecycleOwner.observeWith(flow: Flow<T>, collector: (T) -> Unit) = observe(this, flow, collector)

/** Only the non-null values reach the observer. */
@JvmName("observeNonNullLiveDataOf")
fun <T> LifecycleOwner.observeNonNull(data: LiveData<T?>, observer: (T) -> Unit) =
    observe(this, data) { if (it != null) observer(it) }

@JvmName("observeNonNullFlowOf")
fun <T> LifecycleOwner.observeNonNull(flow: Flow<T?>, collector: (T) -> Unit) =
    observe(this, flow) { if (it != null) collector(it) }

/** Only values that are not blank reach the observer. */
@JvmName("observeNonBlankLiveDataOf")
fun <T : String?> LifecycleOwner.observeNonBlank(data: LiveData<T>, observer: (String?) -> Unit) =
    observe(this, data) { if (!it.isNullOrBlank()) observer(it) }

@JvmName("observeNonBlankFlowOf")
fun LifecycleOwner.observeNonBlank(flow: Flow<String?>, collector: (String?) -> Unit) =
    observe(this, flow) { if (!it.isNullOrBlank()) collector(it) }

/** The same helpers as an object, for callers that name it (LiveDataObserver, FlowObserver ...). */
object LiveDataObservers {
    /** A Java callback, so an event that a view model sends as null (a SingleLiveEvent<Unit>) reaches it too. */
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, observer: app.ValueConsumer<T>) =
        data.observe(ownerOf(owner)) { observer.accept(it) }

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, collector: (T) -> Unit) =
        common.observe(owner, flow, collector)
}
