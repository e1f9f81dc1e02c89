/*
 * Provides a shared do-nothing disposable that is also a permanently empty queue, plus helpers
 * that finish or fail an observer at once. The two constants differ only in their disposed flag.
 */
package o;

/**
 * Stateless disposable that also acts as an always-empty queue.
 */
public enum EmptyDisposable implements DisposableQueue<Object> {

    /** Empty instance, disposed. */
    INSTANCE,
    /** Empty instance, not disposed. */
    NEVER;

    @Override
    public boolean isDisposed() {
        // INSTANCE reports disposed and NEVER does not; dispose() changes neither, since the
        // constants hold no state.
        return this == INSTANCE;
    }

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void clear() {

    }

    @Override
    public Object poll() throws Exception {
        return null;
    }

    @Override
    public void dispose() {

    }

    @Override
    public int requestFusion(int i) {
        // Grants only bit 2 of the requested mode: a request of 3 yields 2, a request of 1 yields
        // 0.
        return i & 2;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * The observer gets the already-disposed INSTANCE through onSubscribe before the terminal
     * signal.
     */
    public static void complete(StreamObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void error(Throwable e, StreamObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void complete(CompletionObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void error(Throwable e, CompletionObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }
}
