package app;

/**
 * Told when an {@link ElapsedTimer}'s measured span starts and stops.
 */
public interface TimerListener {
    void onStart(ElapsedTimer timer);

    void onStop(ElapsedTimer timer);
}
