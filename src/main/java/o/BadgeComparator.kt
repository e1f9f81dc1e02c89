/*
 * Orders search rows by badge presence; comparing the Booleans puts rows without a badge before
 * rows with one.
 */
package o

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import kotlin.comparisons.compareValues

class BadgeComparator : Comparator<SearchResultItem.Row> {

    override fun compare(a: SearchResultItem.Row, b: SearchResultItem.Row): Int =
        compareValues(BadgeUtils.hasBadge(a.badge), BadgeUtils.hasBadge(b.badge))
}
