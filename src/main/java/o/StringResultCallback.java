/*
 * Reports an operation's outcome as empty, failure or success.
 */
package o;

public interface StringResultCallback {
    void onEmpty();

    void onFailure(String str);

    void onSuccess(String str);
}
