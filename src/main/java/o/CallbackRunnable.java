/*
 * Runnable that, when run, passes its stored CallbackHost to CallbackHost.dispatch along with two
 * fixed ints and the current time truncated to an int.
 */
package o;

public final class CallbackRunnable implements Runnable {
    public final CallbackHost compat;

    public CallbackRunnable(CallbackHost compat) {
        this.compat = compat;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        CallbackHost.dispatch(new Object[]{this.compat}, -408793758, 408793774, ((int)System.currentTimeMillis()));
    }
}
