/*
 * Combines SortedMap with MapView and adds no members of its own.
 */
package o;

import java.util.SortedMap;

public interface SortedMapView<K, V> extends SortedMap<K, V>, MapView<K, V> {
}
