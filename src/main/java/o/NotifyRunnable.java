/*
 * Deferred task that, when run, packs the stored receiver and list into an argument array and
 * passes them to ListReceiver.dispatch.
 */
package o;

public final class NotifyRunnable implements Runnable {
    public final ListReceiver receiver;
    public final java.util.List items;

    public NotifyRunnable(ListReceiver receiver, java.util.List items) {
        this.receiver = receiver;
        this.items = items;
    }

    @Override
    public final void run() {
        ListReceiver.dispatch(new Object[]{this.receiver, this.items}, 404106454, -404106450, (int) System.currentTimeMillis());
    }
}
