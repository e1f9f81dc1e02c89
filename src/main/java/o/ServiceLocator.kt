package o

/** Hands [EventLogger] its single instance and the tracking component its events go through. */
object ServiceLocator {

    /** The tracking component: the sink the logged events are sent to. */
    class TrackingComponent(private val sink: EventSink) {
        fun eventSink(): EventSink = sink
    }

    private val tracking = TrackingComponent(EventSink.Analytics)
    private val eventLogger by lazy { EventLogger() }

    @JvmStatic
    fun trackingComponent(): TrackingComponent? = tracking

    @JvmStatic
    fun logger(): EventLogger = eventLogger
}
