/*
 * Wraps a provider so the delegate's value is fetched once and then reused. get uses
 * double-checked locking on the volatile field. A null from the delegate throws and is not cached,
 * so the next call asks the delegate again.
 */
package o;

public final class SingletonProvider implements Providers.Provider {
    final Providers.Provider delegate;
    private volatile Object instance;

    public SingletonProvider(final Providers.Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (this.instance == null) {
            synchronized (this) {
                if (this.instance == null) {
                    final Object get = this.delegate.get();
                    if (get != null) {
                        this.instance = get;
                    } else {
                        throw new NullPointerException("Argument must not be null");
                    }
                }
            }
        }
        return this.instance;
    }
}
