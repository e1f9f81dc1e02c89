package o;

/**
 * Marker interface with no members of its own; only adds the BaseMarker supertype.
 */
public interface ComponentMarker extends BaseMarker {
}
