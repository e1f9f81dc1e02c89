/*
 * Minimal map-like contract offering clear, put and putAll.
 */
package o;

import java.util.Map;

public interface SimpleMap<K, V> {
    void clear();

    Object put(K k, V v);

    void putAll(Map<? extends K, ? extends V> map);
}
