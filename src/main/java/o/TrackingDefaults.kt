package o

/** Which events the analytics client records by itself: session starts and ends, and app opens and closes. */
data class TrackingDefaults(val sessions: Boolean, val appLifecycles: Boolean)
