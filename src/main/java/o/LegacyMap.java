/*
 * A deprecated IterableMap whose values are typed as Object, so get, put and remove take and
 * return Object.
 */
package o;

import org.apache.commons.collections4.IterableMap;

@Deprecated
public interface LegacyMap<K, V> extends IterableMap<K, Object>
{
  @Override
  public abstract Object get(Object key);

  @Override
  public abstract Object put(K key, Object value);

  @Override
  public abstract Object remove(Object key);
}
