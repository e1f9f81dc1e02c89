/*
 * Lifecycle contract: four state queries, a same-state comparison, and reset, start and stop.
 */
package o;

public interface StateMachine {
    boolean isActive();

    boolean isEnabled();

    boolean isPaused();

    boolean isReady();

    boolean isSameState(StateMachine stateMachine);

    void reset();

    void start();

    void stop();
}
