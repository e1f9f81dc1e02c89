package realtime

/** The settings a realtime subscriber is created with. */
open class RealtimeConfig(
    /** Whether the realtime feeds are switched on in the settings. */
    val enabled: Boolean = true,
)
