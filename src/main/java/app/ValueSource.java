/*
 * A single method receives a ValueEmitter on subscribe, and implementations may throw any
 * Exception.
 */
package app;

public interface ValueSource<T> {
    void subscribe(ValueEmitter<T> emitter) throws Exception;
}
