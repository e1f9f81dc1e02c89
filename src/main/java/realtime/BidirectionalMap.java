/*
 * Declares a map that can also be looked up from value to key and inverted.
 */
package realtime;

import java.util.Set;

public interface BidirectionalMap<K, V> extends KeyValueMap<K, V> {

    @Override
    Set<V> values();

    K removeValue(Object value);

    K getKey(Object value);

    BidirectionalMap<V, K> inverseBidiMap();
}
