/*
 * Callback contract with start, stop and destroy hooks for implementers to fill in.
 */
package o;

public interface EventCallbacks {
    void onDestroy();

    void onStart();

    void onStop();
}
