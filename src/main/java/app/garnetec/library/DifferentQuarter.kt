package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different quarter of year
 */
 internal object DifferentQuarter : (Calendar, Calendar) -> Boolean {
    /**
     * MONTH is zero-based, so April, May and June, 3 to 5, all give quarter 1, while July gives 2.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstQuarterOfYear: Int = first.get(Calendar.MONTH) / 3
        val secondQuarterOfYear: Int = second.get(Calendar.MONTH) / 3

        // In different quarter of year
        if (firstQuarterOfYear != secondQuarterOfYear) {
            return true
        }

        return false
    }
}
