/*
 * Holds one lazily created factory in a nested holder class; each get call builds and returns a
 * new ProvidedComponent.
 */
package o;

public final class BeforeTextChangedProvider implements InstanceFactory {

    static final class InstanceHolder {
        private static final BeforeTextChangedProvider INSTANCE = new BeforeTextChangedProvider();
    }

    public static BeforeTextChangedProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new ProvidedComponent();
    }
}
