package app;

/**
 * A resource that can be disposed once; isDisposed tells whether it has been.
 */
interface Releasable {
    void dispose();

    boolean isDisposed();
}
