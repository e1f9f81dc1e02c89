/*
 * Starts a fresh debounced collection each time the activity reaches state and cancels it when the
 * lifecycle drops below that state. It returns only once the lifecycle is destroyed.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun collectDisclosuresWhileStarted(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: SharedFlow<Any?>,
    timeout: Long,
    screen: DisclosureCollectScreen
) {
    activity.repeatOnLifecycle(state) {
        DebouncedCollector(flow, timeout, screen).collect()
    }
}
