/*
 * Map looked up in both directions, whose inverse swaps key and value types.
 */
package o;

import realtime.KeyValueMap;

public interface BiMap<K, V> extends KeyValueMap<K, V>, ValueKeyMap<K, V> {
    @Override
    BiMap<V, K> inverseBidiMap();
}
