package o

/**
 * What a realtime socket tells its observers besides its frames (SocketClient.events):
 * [Reconnecting] when a failed connection is being opened again.
 */
sealed interface SocketEvent {
    object Reconnecting : SocketEvent
}
