package o;

/**
 * Marker type; it adds no members to BaseMarker.
 */
public interface DerivedMarker extends BaseMarker {
}
