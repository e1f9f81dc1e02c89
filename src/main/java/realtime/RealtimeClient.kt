package realtime

/**
 * The connection the realtime feeds come over: a [socket] that pushes quotes and a [poller] that
 * fetches what the socket does not carry.
 */
open class RealtimeClient(
    val socket: Socket,
    val poller: Poller,
) {
    /** The realtime socket. */
    interface Socket {
        /** Drops the current connection, if any, and connects again. */
        fun reconnect()
    }

    /** The periodic fetch beside the socket. */
    interface Poller {
        /** Fetches again now instead of waiting for the next period. */
        fun refresh()
    }
}
