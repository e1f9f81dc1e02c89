package o;

/**
 * Marker type; it adds nothing to BaseMarker and works only as a type tag.
 */
public interface AlarmStateMarker extends BaseMarker {
    // has no extra methods beyond the parent interface
}
