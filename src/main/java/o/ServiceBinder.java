package o;

/**
 * A binder that hands its bound service straight to the client in the same process.
 */
public interface ServiceBinder {
    BoundService getService();
}
