package o;

/**
 * Provides the observer that an ObserverSupplier hands out.
 */
public interface ObserverProvider {
    Object get();
}
