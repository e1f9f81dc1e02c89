package o;

/**
 * Narrows ValueSource so get is declared directly here.
 */
public interface ValueSupplier<T> extends ValueSource<T> {
    @Override
    T get();
}
