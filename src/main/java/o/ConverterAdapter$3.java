/*
 * Wraps an event source so callers see only a subscribe entry point; each subscribe call builds a
 * fresh scoped source using the outer adapter's scope signal.
 */
package o;

final class ConverterAdapter$3 implements SubscribeProxy {
    final ConverterAdapter outer;
    final EventSource source;

    ConverterAdapter$3(ConverterAdapter converterAdapter, EventSource source) {
        this.outer = converterAdapter;
        this.source = source;
    }

    @Override
    public final Subscription subscribe(EventCallback callback) {
        // The caller supplies only the event callback, so the default error, completion and empty
        // fourth callbacks fill the remaining slots.
        return new ScopedEventSource<>(this.source, this.outer.state).subscribe(callback, DefaultCallbacks.ON_ERROR, DefaultCallbacks.ON_COMPLETE, DefaultCallbacks.emptyCallback());
    }
}
