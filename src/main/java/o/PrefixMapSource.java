/*
 * A sorted key map that can also return a SortedMap for a given prefix key.
 */
package o;

import java.util.SortedMap;

public interface PrefixMapSource<K, V> extends SortedKeyMap<K, V> {

    SortedMap<K,V> prefixMap(K prefix);
}
