package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs [beat] every [interval] milliseconds from [start] until [job] is cancelled; the first beat
 * comes a full interval after the start.
 */
class Heartbeat(
    private val interval: Long,
    private val beat: () -> Unit,
) {
    /** The running beat loop, or null before the start; the owner cancels it and clears it. */
    var job: Job? = null

    fun start() {
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                delay(interval)
                beat()
            }
        }
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
