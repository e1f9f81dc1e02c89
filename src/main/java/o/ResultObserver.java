/*
 * Callbacks for one result source: a subscription handle, a success value or an error.
 */
package o;

public interface ResultObserver<T> {
    void onError(Throwable throwable);

    void onSubscribe(SubscriptionHandle subscription);

    void onSuccess(T t);
}
