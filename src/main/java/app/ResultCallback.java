/*
 * Abstract callback that receives either a typed result through onSuccess or a RequestError
 * through onError.
 */
package app;

public abstract class ResultCallback<T> {
    public abstract void onSuccess(T t);

    public abstract void onError(RequestError error);
}
