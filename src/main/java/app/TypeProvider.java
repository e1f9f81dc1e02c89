package app;

/**
 * Provider for values of type T, registered in a {@link ProviderRegistry} under its class.
 */
public interface TypeProvider<T> {
}
