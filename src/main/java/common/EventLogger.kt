package common

interface EventLogger : BaseLogger {
    /**
     * value holds the event's string parameters keyed by name.
     */
    fun logEvent(name: String, value: Map<String, String>)

    /** The calculator form an event was logged on. */
    enum class Screen { PRIMARY, SECONDARY }

    /** A named event of a [Screen], logged through [logEvent] by [send]. */
    class Event(val screen: Screen, val name: String)

    fun event(screen: Screen, name: String): Event = Event(screen, name)

    fun send(event: Event) = logEvent(event.name, mapOf("screen" to event.screen.name))
}
