/*
 * A stateless, permanently empty subscription that doubles as a fusable queue. Requests are only
 * validated, cancel and clear do nothing, poll gives null and offer is refused. The static error
 * helper gives it to a subscriber through onSubscribe and only then delivers onError.
 */
package o;

public enum EmptySubscription implements FusableSubscription<Object>
{
    INSTANCE;

    @Override
    public void clear() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public int requestFusion(final int mode) {
        // Only the 0x2 bit of the requested mode is granted: 0x3 returns 0x2 and 0x1 returns 0.
        return mode & 0x2;
    }

    @Override
    public void request(final long count) {
        RequestChecks.validate(count);
    }

    public static void error(final Throwable error, final StreamSubscriber<?> subscriber) {
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
        subscriber.onError(error);
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean offer(final Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String toString() {
        return "EmptySubscription";
    }
}
