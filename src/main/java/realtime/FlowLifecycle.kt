package realtime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects this flow while the owner is at least in the given state, restarting each time. */
fun <T> Flow<T>.observeSharedFlow(owner: LifecycleOwner, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            collect { collector(it) }
        }
    }

/** The same from the owner's side: collects the flow while this owner is at least in the state. */
fun <T> LifecycleOwner.collectWithLifecycle(state: Lifecycle.State, flow: Flow<T>, collector: suspend (T) -> Unit): Job =
    flow.observeSharedFlow(this, state, collector)
