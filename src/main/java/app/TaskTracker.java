/*
 * Declares a collection of task handles that can be added, checked, removed, paused, resumed and
 * copied with snapshot. Its State enum marks SUCCESS and FAILED as terminal.
 */
package app;

public interface TaskTracker {
    boolean isEmpty();

    boolean add(TaskHandle task);

    boolean contains(TaskHandle task);

    TaskTracker snapshot();

    void pause(TaskHandle task);

    boolean remove(TaskHandle task);

    void resume(TaskHandle task);

    public enum State {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);
        
        final boolean terminal;

        State(boolean terminal) {
            this.terminal = terminal;
        }
    }
}
