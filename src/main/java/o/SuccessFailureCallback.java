package o;

public interface SuccessFailureCallback<V> {
    void onFailure(Throwable th);

    void onSuccess(V v);
}
