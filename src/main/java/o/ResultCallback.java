/*
 * Single-method callback that hands one result of type T to its implementer.
 */
package o;

public interface ResultCallback<T> {
    void onResult(T result);

}
