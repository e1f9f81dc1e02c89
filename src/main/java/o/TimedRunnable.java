package o;

/**
 * Wraps a host so that running it calls CallbackHost.invoke with that host and the current time
 * cut down to an int.
 */
public final class TimedRunnable implements Runnable {
    public final CallbackHost target;

    public TimedRunnable(CallbackHost host) {
        this.target = host;
    }

    @Override
    public final void run() {
        CallbackHost.invoke(new Object[]{this.target}, -775279046, 775279060, (int) System.currentTimeMillis());
    }
}
