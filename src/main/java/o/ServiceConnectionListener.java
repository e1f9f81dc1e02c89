/*
 * Relays each connection event to the stored handler's handleEvent. The event source argument is
 * not passed on.
 */
package o;

public final class ServiceConnectionListener implements ConnectionEventSource.Listener {
    public final ServiceConnectionHandler connection;
    public ServiceConnectionListener(final ServiceConnectionHandler connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void onEvent(final ConnectionEventSource obj) {
        this.connection.handleEvent();
    }
}
