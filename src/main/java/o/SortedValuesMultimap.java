/*
 * Multimap that narrows get, removeAll and replaceValues to return SortedSet and exposes the
 * comparator used for values.
 */
package o;

import com.google.common.collect.Multimap;
import java.util.Comparator;
import java.util.SortedSet;

public interface SortedValuesMultimap<K, V> extends Multimap<K, V> {

	Comparator<? super V> valueComparator();

	@Override
	SortedSet<V> get(K key);

	@Override
	SortedSet<V> removeAll(Object key);

	@Override
	SortedSet<V> replaceValues(K key, Iterable<? extends V> values);
}
