/*
 * Contract for loading a T that may throw, with readiness, reset and validation hooks.
 */
package o;

public interface Loader<T> {
    T load() throws Exception;

    boolean isReady();

    void reset();

    boolean validate(T t);
}
