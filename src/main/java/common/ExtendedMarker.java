package common;

/**
 * Marker interface adding no members to BaseMarker.
 */
public interface ExtendedMarker extends BaseMarker {
}
