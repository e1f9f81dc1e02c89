package common

/**
 * A failure reported by a [RealtimeSocket]: the HTTP [code] of the failed handshake response
 * (0 when there was none) and the [throwable] that ended the socket.
 */
data class RealtimeSocketError(
    val code: Int,
    val throwable: Throwable,
)
