/*
 * Combines java.util.Map with BaseMap and MapOperations into a single type that adds no members of
 * its own.
 */
package o;

import java.util.Map;

public interface ExtendedMap<K, V> extends Map<K, V>, BaseMap<K, V>, MapOperations<K, V> {
}
