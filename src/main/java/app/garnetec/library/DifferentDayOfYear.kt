package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different day of each year
 */
 internal object DifferentDayOfYear : (Calendar, Calendar) -> Boolean {
    /**
     * Compares only DAY_OF_YEAR, so the same calendar day in two different years counts as the
     * same, e.g. 5 and 5.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        // Check day of year
        var oneOfWeek = first.get(Calendar.DAY_OF_YEAR)
        var twoOfWeek = second.get(Calendar.DAY_OF_YEAR)

        // In different day of year
        if (oneOfWeek != twoOfWeek) {
            return true
        }

        return false
    }
}
