/*
 * A generic supplier whose single method, get, returns a value of type T.
 */
package o;

public interface IntSizeCompanion<T> {
    T get();
}
