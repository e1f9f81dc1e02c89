package o;

/**
 * Marker interface.
 */
public interface MarkerInterface {}
