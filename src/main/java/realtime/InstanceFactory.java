package realtime;

/**
 * Hands out an instance of type T on each call to get; the generated key providers implement it.
 */
public interface InstanceFactory<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
