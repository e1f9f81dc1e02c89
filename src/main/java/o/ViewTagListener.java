/*
 * Callbacks that receive a ViewTag when it is set and when it is cleared.
 */
package o;

public interface ViewTagListener {
    void onTagCleared(ViewTag tag);

    void onTagSet(ViewTag tag);
}
