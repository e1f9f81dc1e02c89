/*
 * Repeats an action on the main dispatcher; each start method cancels the loop held in job before
 * launching its replacement.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PeriodicRunner(
    val periodMillis: Long,
    private val action: () -> Unit
) {
    var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    fun start() {
        job?.cancel()
        job = scope.launch {
            while (true) {
                // The first run comes only after one full period, e.g. about 1000 ms when
                // periodMillis is 1000.
                delay(periodMillis)
                action()
            }
        }
    }

    fun startWithDelay(initialDelayMillis: Long) {
        job?.cancel()
        job = scope.launch {
            delay(initialDelayMillis)
            action()
            while (true) {
                delay(periodMillis)
                action()
            }
        }
    }
}
