/*
 * Six connection lifecycle states; the enum itself defines no transitions between them.
 */
package o;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    FAILED,
    DISCONNECTED,
    UNREACHABLE
}
