package o

/** A cached [value] with the time (epoch millis) it was stored, so readers can judge its age. */
data class CachedValue<T>(val value: T, val timestamp: Long)
