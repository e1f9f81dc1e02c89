/*
 * Abstract Guava set-multimap base whose constructor passes the caller's backing map straight to
 * AbstractSetMultimap.
 */
package o;

import com.google.common.collect.AbstractSetMultimap;

import java.util.Collection;
import java.util.Map;

public abstract class SetMultimapBase<K, V> extends AbstractSetMultimap<K, V> {

    public SetMultimapBase(Map<K, Collection<V>> map) {
        super(map);
    }
}
