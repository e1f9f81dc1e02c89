/*
 * Wraps SocketConnection.connect() as a Runnable, so the blocking connect can run on another
 * thread.
 */
package o;

public final class ConnectRunnable implements java.lang.Runnable {
    final SocketConnection connection;

    public ConnectRunnable(SocketConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        connection.connect();
    }
}
