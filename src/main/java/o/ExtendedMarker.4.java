package o;

/**
 * Adds no members beyond what it inherits from BaseMarker.
 */
public interface ExtendedMarker extends BaseMarker {
}
