/*
 * Declares a single hook through which an implementer accepts a LookaheadMeasureListener.
 */
package o;

public interface LookaheadListenerRegistry {
    void registerLookaheadListener(final LookaheadMeasureListener listener);
}
