/*
 * Narrows Getter to a get() that returns T; DependencyProvider extends it.
 */
package o;

public interface ValueProvider<T> extends Getter<T> {
    T get();
}
