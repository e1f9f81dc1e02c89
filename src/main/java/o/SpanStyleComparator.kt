/*
 * Orders picker entries by sortKey, with null keys first.
 */
package o

import kotlin.comparisons.compareValues

class SpanStyleComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as PickerEntry).sortKey, (second as PickerEntry).sortKey)
    }
}
