package common;

/**
 * Told when the thing it watches starts, stops and is reset.
 */
public interface StateCallback {
    void onStart();

    void onStop();

    void onReset();
}
