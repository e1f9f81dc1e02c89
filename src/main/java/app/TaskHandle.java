package app;

/**
 * A task that a {@link TaskTracker} holds, pauses and resumes.
 */
public interface TaskHandle {
}
