package o;

/**
 * Marker base of the cache markers that extend it; it declares no members.
 */
public interface BaseCache {
}
