/*
 * Lifecycle contract: initialize with a Backend, judge whether an error is recoverable, and reset.
 */
package o;

public interface EmbeddingLifecycle {
    void initialize(Backend backend);

    boolean isRecoverable(Throwable error);

    void reset();
}
