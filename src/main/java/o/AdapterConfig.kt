package o

/** Settings a theme list adapter reads when a row is tapped. */
object AdapterConfig {
    /** The key of the screen a theme is opened from. */
    fun interface KeyProvider {
        fun key(): String
    }
}
