package o;

/**
 * Listener a LookaheadListenerRegistry registers.
 */
public interface LookaheadMeasureListener {}
