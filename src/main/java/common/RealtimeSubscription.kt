package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A page's realtime subscription with the poller that refreshes it every [intervalMillis] while
 * no push arrives; the page starts it on resume and cancels the poller's job on pause.
 */
class RealtimeSubscription(
    private val scope: CoroutineScope,
    private val intervalMillis: Long,
    private val refresh: suspend () -> Unit,
) {
    var poller: Poller? = null

    /** [poller] under the group page's name. */
    var ticker: Poller?
        get() = poller
        set(value) {
            poller = value
        }

    /** Starts polling unless a poller runs already. */
    fun start() {
        if (poller?.job?.isActive == true) return
        val next = Poller()
        next.job = scope.launch {
            while (isActive) {
                delay(intervalMillis)
                refresh()
            }
        }
        poller = next
    }

    class Poller {
        var job: Job? = null
    }
}
