/*
 * Orders pairs by their first string only, and nulls sort before any non-null string.
 */
package o

class NotificationActionComparator<T> : Comparator<Pair<String?, Any?>> {
    override fun compare(a: Pair<String?, Any?>, b: Pair<String?, Any?>): Int {
        return compareValues(a.first, b.first)
    }
}
