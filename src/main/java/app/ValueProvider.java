/*
 * Generic supplier interface that returns a value of type T on each getValue call.
 */
package app;

public interface ValueProvider<T> {
    T getValue();
}
