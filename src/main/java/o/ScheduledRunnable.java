/*
 * Runnable that, when run, passes its owner, two fixed integers and the current time cast to int
 * to ScheduledTask.dispatch.
 */
package o;

public final class ScheduledRunnable implements java.lang.Runnable {

    public final ScheduledTask owner;

    public ScheduledRunnable(ScheduledTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ScheduledTask.dispatch(new Object[]{owner}, (int) -1374896349, (int) 1374896352, (int) System.currentTimeMillis());
    }
}
