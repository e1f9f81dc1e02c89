package o;

/**
 * Marker interface with no members of its own. It only extends BaseMarker.
 */
public interface ExtendedMarker extends BaseMarker {
}
