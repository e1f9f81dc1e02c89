package o;

import java.util.Collection;

/**
 * Map that holds several values under one key.
 */
public interface MultiValueMap<K, V> {
    /**
     * Returns the values held under the key.
     */
    Collection<V> get(K key);

    /**
     * Removes the key and returns the values it held.
     */
    Collection<V> remove(Object key);
}
