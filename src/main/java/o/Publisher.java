/*
 * A source that delivers values of type T to a subscriber of T or a supertype.
 */
package o;

public interface Publisher<T> {
   void subscribe(Subscriber<? super T> subscriber);
}
