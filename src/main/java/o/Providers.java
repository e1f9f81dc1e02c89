/*
 * Holds a single-method interface that produces a value of type T on demand.
 */
package o;

public final class Providers {
    public interface Provider<T> {
        T get();
    }
}
