/*
 * Typed value handle exposing the value, its class and size, plus release.
 */
package app;

public interface TypedResource<T> {
    T getValue();

    Class<T> getValueClass();

    int getSize();

    void release();
}
