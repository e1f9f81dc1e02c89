/*
 * Read-only view of a map keyed by Guava ranges, together with the span those ranges cover.
 */
package o;

import com.google.common.collect.Range;

import java.util.Map;

public interface RangeMapView<K extends Comparable, V> {
    Map<Range<K>, V> asMapOfRanges();

    Range<K> span();
}
