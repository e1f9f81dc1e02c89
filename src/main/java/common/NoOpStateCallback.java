/*
 * A StateCallback whose start, stop and reset handlers all do nothing.
 */
package common;

final class NoOpStateCallback implements StateCallback {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onReset() {
    }
}
