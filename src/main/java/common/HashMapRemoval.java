package common;

/**
 * Marker supertype of PageMargin; it declares no members.
 */
public interface HashMapRemoval {
}
