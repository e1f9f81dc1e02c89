/*
 * Adapts an EventSource into an EventStream by passing each subscribing observer straight to the
 * source's subscribe method.
 */
package o;

public final class ObservableFromSource<T> extends EventStream<T> {
    final EventSource<? extends T> source;

    public ObservableFromSource(EventSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(EventObserver<? super T> observer) {
        this.source.subscribe(observer);
    }
}
