package shared

/** One realtime server the server test screen lists, by its name ("PRODUCTION", "SHORT_TYPE" or a listed server). */
data class RealTimeServerItem(val name: String) {
    /** The server's environment: its name. */
    val environment: String get() = name
}
