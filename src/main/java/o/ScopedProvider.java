package o;

import dagger.internal.Provider;

/**
 * Scoping for the app's own dependency-injection runtime: wraps a provider so its value is built
 * once, on the first get(), and the same instance is handed out afterwards.
 */
public final class ScopedProvider<T> implements Provider<T> {
    private static final Object UNSET = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNSET;

    private ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    // The delegate is no longer needed once the value exists.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    /** The provider wrapped so it builds once; an already wrapped provider is returned as is. */
    public static <T> Provider<T> provider(Provider<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider<>(delegate);
    }
}
