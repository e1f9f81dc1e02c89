package o;

public interface ResultCallback<V> {
    void onFailure(Throwable th);

    void onSuccess(V v);
}
