package common

interface EventLogger : BaseLogger {
    /**
     * value holds the event's string parameters keyed by name.
     */
    fun logEvent(name: String, value: Map<String, String>)
}
