package o;

/**
 * Marker base of the result markers that extend it; it declares no members.
 */
public interface BaseResult {
}
