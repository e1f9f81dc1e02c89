/*
 * A single-constant enum that marks a reference slot as disposed, plus a helper that swaps that
 * marker into an AtomicReference and disposes whatever was held before.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;

enum DisposedSentinel implements Releasable {
    DISPOSED;

    // Swaps in DISPOSED and disposes the previous value; false if it was already disposed.
    static boolean replaceWithDisposed(AtomicReference<Releasable> atomicReference) {
        // The cheap read skips the write when the slot is already disposed.
        Releasable releasable = atomicReference.get();
        if (releasable == DISPOSED) {
            return false;
        }
        releasable = atomicReference.getAndSet(DISPOSED);
        // Re-checked because another thread may have swapped in DISPOSED between get and
        // getAndSet; then only one caller gets true.
        if (releasable == DISPOSED) {
            return false;
        }
        // A null slot held nothing, so there is nothing to dispose, but the swap still counts as
        // success.
        if (releasable != null) {
            releasable.dispose();
        }
        return true;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        return true;
    }
}
