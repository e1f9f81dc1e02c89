/*
 * Runnable that hands fixed integers and the current time to RuntimeDispatcher.
 */
package common;

public final class DelayedTask implements Runnable {
    @Override
    public final void run() {
        RuntimeDispatcher.dispatch(new Object[0], 24113847, -24113846, (int) System.currentTimeMillis());
    }
}
