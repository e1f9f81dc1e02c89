package o;

/**
 * Empty marker type; it adds no members to Marker.
 */
public interface ComponentMarker extends Marker {
}
