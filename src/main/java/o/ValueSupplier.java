package o;

/**
 * Narrows Provider so get is declared directly here.
 */
public interface ValueSupplier<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
