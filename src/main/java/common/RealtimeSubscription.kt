package common

import kotlinx.coroutines.Job

/** A page's realtime subscription with the poller that refreshes it while no push arrives. */
class RealtimeSubscription {
    var poller: Poller? = null

    class Poller {
        var job: Job? = null
    }
}
