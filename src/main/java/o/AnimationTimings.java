package o;

/**
 * Durations shared by the panel slide animations.
 */
public final class AnimationTimings {
    /** Length of a panel's slide in or out, in milliseconds. */
    public static final long DURATION = 300L;

    private AnimationTimings() {
    }
}
