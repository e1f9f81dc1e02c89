package o;

/**
 * Dagger-style factory: hands out an instance of T on each get().
 */
public interface InstanceFactory<T> extends javax.inject.Provider<T> {
}
