package o;

import org.apache.commons.collections4.OrderedBidiMap;

import java.util.Comparator;
import java.util.SortedMap;

/**
 * Bidirectional map that is also a SortedMap: its inverse is again a SortedBiMap, and it supplies
 * a comparator over values.
 */
public interface SortedBiMap<K, V> extends OrderedBidiMap<K, V>, SortedMap<K, V> {
    @Override // o.OrderedBiMap
    SortedBiMap<V, K> inverseBidiMap();

    Comparator<? super V> valueComparator();
}
