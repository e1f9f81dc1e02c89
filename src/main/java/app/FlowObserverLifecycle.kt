package app

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

// Block that re-collects the flow through the observer each time the activity reaches the given state.
fun lifecycleCollectBlock(
    activity: AppCompatActivity,
    minState: Lifecycle.State,
    flow: SharedFlow<*>,
    timeout: Long,
    observer: FlowObserver
): suspend CoroutineScope.() -> Unit = {
    activity.repeatOnLifecycle(minState) {
        observer.collect(flow, timeout)
    }
}
