/*
 * Exposes one yes-or-no query telling whether the implementer is enabled.
 */
package o;

public interface EnabledState {
    boolean isEnabled();
}
