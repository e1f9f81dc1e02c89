package app;

/**
 * Supplies a component (such as the application's dependency component) on request.
 */
public interface ComponentSupplier<T> {
    T getComponent();
}
