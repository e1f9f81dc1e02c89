package o;

/**
 * Callback that receives one result of type T.
 */
interface ResultCallback<T> {
    void onResult(T result);

}
