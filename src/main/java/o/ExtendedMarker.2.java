package o;

/**
 * Marker type adding nothing to BaseMarker.
 */
public interface ExtendedMarker extends BaseMarker {
}
