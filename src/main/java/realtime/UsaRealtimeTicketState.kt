package realtime

/**
 * Where the user's US real-time quote ticket stands: ready to use, applied for (waiting),
 * sold out, or not available. The web pages report it by name.
 */
enum class UsaRealtimeTicketState {
    Ready,
    Applied,
    SoldOut,
    Unavailable;

    companion object {
        /** The state named [status] (case ignored); null for a null or unknown name. */
        @JvmStatic
        fun from(status: String?): UsaRealtimeTicketState? =
            entries.firstOrNull { it.name.equals(status, ignoreCase = true) }
    }
}
