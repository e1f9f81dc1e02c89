package o;

/**
 * Declares no members. Only its type separates it from Marker.
 */
public interface BindingMarker extends Marker {
}
