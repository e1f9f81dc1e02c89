package shared

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The events a screen's view model may send to any screen: a message to toast and a request to
 * close the screen.
 */
interface BaseEvents {
    val toastEvent: Flow<String>
    val finishEvent: Flow<Unit>
}

/**
 * Shows [viewModel]'s base events on [activity] while it is created: toasts its messages and
 * finishes on its close request. A view model without base events sends nothing.
 */
fun observeBaseEvents(viewModel: ViewModel, activity: ComponentActivity) {
    val events = viewModel as? BaseEvents ?: return
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch { events.toastEvent.collect { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() } }
            launch { events.finishEvent.collect { activity.finish() } }
        }
    }
}
