package common;

/**
 * Marker supertype of the removable height and position markers; it declares no members.
 */
public interface RemovableMarker {
}
