package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposes resources held in atomic references: a reference that has been disposed holds
 * {@link #DISPOSED}, so a later resource put into it is disposed at once.
 */
public enum DisposableSupport implements DisposableResource {
    DISPOSED;

    public static boolean isDisposed(DisposableResource resource) {
        return resource == DISPOSED;
    }

    /**
     * Swaps in the disposed marker and disposes what the reference held; true when this call did
     * the disposing.
     */
    public static boolean dispose(AtomicReference<DisposableResource> field) {
        DisposableResource current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispose() {
        // The marker itself holds nothing.
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
