package o;

/**
 * Marker base of the snap helper markers that extend it; it declares no members.
 */
public interface SnapHelperBase {
}
