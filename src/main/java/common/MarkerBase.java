package common;

/**
 * Marker supertype (of InlinedMapMarker); it declares no members.
 */
public interface MarkerBase {
}
