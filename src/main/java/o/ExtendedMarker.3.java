package o;

/**
 * Declares no members of its own; implementing it also makes a type a BaseMarker.
 */
public interface ExtendedMarker extends BaseMarker {}
