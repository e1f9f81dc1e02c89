package o;

/**
 * Marker type with no members, used only in a cast.
 */
public interface GeneratedComponentMarker {
}
