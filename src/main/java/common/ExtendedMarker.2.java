package common;

/**
 * Marker interface with no members of its own beyond BaseMarker.
 */
public interface ExtendedMarker extends BaseMarker {
}
