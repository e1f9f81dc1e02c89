package realtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [action] once on the main thread [delayMillis] after [start]. The pending run is [job]:
 * callers cancel it (and clear it) to drop the run, as the detail profit view model does.
 */
class DebouncedAction(
    private val delayMillis: Long,
    private val action: () -> Unit,
) {
    var job: Job? = null

    fun start() {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(delayMillis)
            action()
        }
    }
}
