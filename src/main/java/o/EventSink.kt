package o

/**
 * Where [EventLogger] sends its events: a named event with its parameters, and an event tracked on
 * its own. [Analytics] hands them to the app's analytics tracker.
 */
interface EventSink {

    fun logEvent(name: String, params: Map<String, Any>)

    fun track(event: TrackedEvent, params: Map<String, Any>?)

    /** The sink over [AnalyticsTracker]: the event name, no page, and the parameters as text. */
    object Analytics : EventSink {
        override fun logEvent(name: String, params: Map<String, Any>) {
            AnalyticsTracker.instance().logScreenEvent(name, "", "", params.mapValues { it.value.toString() })
        }

        override fun track(event: TrackedEvent, params: Map<String, Any>?) {
            logEvent(event.name, params ?: emptyMap())
        }
    }
}
