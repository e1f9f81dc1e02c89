/*
 * A provider whose target is assigned after construction. setDelegate may succeed only once, and
 * get throws IllegalStateException until it has run.
 */
package o;

import dagger.internal.Provider;

public final class DelegateFactory<T> implements KeyguardUtilsApi16Impl<T> {
    private Provider<T> delegate;

    @Override
    public final T get() {
        Provider<T> delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }

    public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegate) {
        // The first argument is cast unchecked, so passing any other Provider type throws
        // ClassCastException.
        DelegateFactory factory = (DelegateFactory) delegateFactory;
        if (factory.delegate == null) {
            factory.delegate = delegate;
            return;
        }
        throw new IllegalStateException();
    }
}
