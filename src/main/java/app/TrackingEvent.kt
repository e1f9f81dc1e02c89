package app

/**
 * Base of the tracked events; each event names its type.
 */
abstract class TrackingEvent {
    abstract fun getEventType(): String

    abstract fun setEventType(type: String)
}
