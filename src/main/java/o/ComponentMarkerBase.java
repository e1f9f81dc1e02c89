package o;

/**
 * Base of ComponentMarker; it declares no members.
 */
public interface ComponentMarkerBase {
}
