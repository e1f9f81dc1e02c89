/*
 * A Map with a value-to-key inverse view and forced insertion.
 */
package app;

import java.util.Map;
import java.util.Set;

public interface BiMap<K, V> extends Map<K, V> {
    V forcePut(K k, V v);

    BiMap<V, K> inverse();

    @Override
    Set<V> values();
}
