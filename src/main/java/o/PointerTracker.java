/*
 * Pairs a listener with a thread-safe pointer counter that starts at zero; nothing here reads
 * either one.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class PointerTracker {

    public interface Listener {
    }

    private final Listener listener;
    public final AtomicInteger pointerCount = new AtomicInteger();

    public PointerTracker(Listener listener) {
        this.listener = listener;
    }
}
