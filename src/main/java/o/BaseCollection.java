package o;

/**
 * Marker base of the collection markers that extend it; it declares no members.
 */
public interface BaseCollection {
}
