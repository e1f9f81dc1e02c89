package o;

/**
 * Lets callers ask whether a scrim is currently shown.
 */
public interface ScrimVisibility {
    /**
     * Return whether or not the scrim is visible.
     *
     * @return whether or not the scrim is visible.
     */
    boolean isScrimVisible();
}
