/*
 * Runnable that keeps an owner and a string, and when run passes both in an Object array to
 * TaskOwner.Dispatcher.Invoker.invoke together with two fixed integers.
 */
package o;

public final class StringDecodeRunnable implements java.lang.Runnable {
    public final TaskOwner owner;
    public final String text;

    public StringDecodeRunnable(TaskOwner owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The current time in milliseconds is cast to int, so it drops its high bits before being
        // passed on.
        TaskOwner.Dispatcher.Invoker.invoke(new Object[]{this.owner, this.text}, -1121219143, 1121219143, (int) System.currentTimeMillis());
    }
}
