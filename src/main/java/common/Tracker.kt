package common

import javax.inject.Inject
import o.EventTracker

/** The event sender screens hold as an injected member; events go to [EventTracker]. */
class Tracker @Inject constructor() {
    fun sendEvent(page: String, event: String, eventDetail: String?) =
        EventTracker.sendEvent(page, event, eventDetail)
}
