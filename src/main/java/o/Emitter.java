/*
 * An Observer extended with disposal state, a subscription handle and conditional error delivery.
 */
package o;

public interface Emitter<T> extends Observer<T> {
   void setDisposable(SubscriptionHandle subscription);

   boolean isDisposed();

   boolean tryOnError(Throwable error);
}
