/*
 * Holder of a final enabled flag and Callback; the default constructor gives disabled and null.
 */
package o;

public final class IndicatorDirection {
    final Callback callback;
    final boolean enabled;

    public IndicatorDirection() {
        this(false, (Callback) null);
    }

    public IndicatorDirection(boolean enabled, Callback callback) {
        this.enabled = enabled;
        this.callback = callback;
    }
}
