/*
 * Ties an event source to a scope signal and returns either the scoped source itself or a
 * subscribe-only wrapper, chosen by a global proxy flag.
 */
package o;

public final class ConverterAdapter implements SourceConverter {
    final ScopeSignal state;

    public ConverterAdapter(ScopeSignal state) {
        this.state = state;
    }

    @Override
    public final Object convert(EventSource source) {
        // The flag is read on every convert call, so changing it affects only later conversions.
        if (!ProxySettings.hideProxies) {
            return new ScopedEventSource<>(source, this.state);
        }
        // Hidden proxies expose only the subscribe entry point
        return new ConverterAdapter$3(this, source);
    }
}
