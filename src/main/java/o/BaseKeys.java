package o;

/**
 * Marker base of the key set markers that extend it; it declares no members.
 */
public interface BaseKeys {
}
