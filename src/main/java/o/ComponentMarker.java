package o;

/**
 * Marker interface with no members of its own; only adds its supertypes.
 */
public interface ComponentMarker extends BaseMarker, ComponentMarkerBase, ComponentApi, Marker {
}
