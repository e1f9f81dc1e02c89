/*
 * Tells whether an iterable is known to be ordered by the given comparator. It compares against
 * the comparator of a SortedSet or an OrderedIterable with equals, and returns false for any other
 * iterable.
 */
package o;

import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.SortedSet;

public final class ComparatorChecks {
    public static boolean hasSameComparator(Comparator<?> comparator, Iterable<?> iterable) {
        if (!(iterable instanceof SortedSet)) {
            if (iterable instanceof OrderedIterable) {
                return comparator.equals(((OrderedIterable) iterable).comparator());
            }
            return false;
        }
        Comparator<?> sortedComparator = ((SortedSet) iterable).comparator();
        // A null comparator means natural ordering, so the check compares against
        // Ordering.natural().
        if (sortedComparator == null) {
            sortedComparator = Ordering.natural();
        }
        return comparator.equals(sortedComparator);
    }
}
