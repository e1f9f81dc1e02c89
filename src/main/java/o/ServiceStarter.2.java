package o;

/**
 * Declares no members; it only extends BaseMarker.
 */
public interface ServiceStarter extends BaseMarker {
}
