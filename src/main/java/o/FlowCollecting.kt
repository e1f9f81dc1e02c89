package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects this flow while [owner] is at least in [state]; collection stops below that state and
 * starts again when the owner comes back to it.
 */
fun <T> Flow<T>.collectWith(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    action: suspend (T) -> Unit
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(state) {
        collect { action(it) }
    }
}

/** Collects [flow] while this fragment's view is started. */
fun <T> Fragment.observeFlow(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    flow.collectWith(viewLifecycleOwner, Lifecycle.State.STARTED, action)
