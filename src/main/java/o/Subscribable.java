/*
 * Generic source that accepts any Subscriber whose element type is T or a supertype of T.
 */
package o;


public interface Subscribable<T> {
    void subscribe(Subscriber<? super T> receiver);
}
