/*
 * Abstract Guava set multimap whose constructor passes the per-key backing map to
 * AbstractSetMultimap.
 */
package o;

import com.google.common.collect.AbstractSetMultimap;

import java.util.Collection;
import java.util.Map;

public abstract class BaseSetMultimap<K, V> extends AbstractSetMultimap<K, V> {
    public BaseSetMultimap(Map<K, Collection<V>> map) {
        super(map);
    }
}
