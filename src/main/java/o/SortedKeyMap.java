package o;

/**
 * Map whose keys are kept in sorted order; its callers use no members of it.
 */
public interface SortedKeyMap<K, V> {
}
