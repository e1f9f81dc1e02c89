package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different week
 */
 internal object DifferentWeek : (Calendar, Calendar) -> Boolean {
    /**
     * WEEK_OF_YEAR depends on the Calendar's first day of week and minimal days settings, which
     * can move the week boundary.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        // Check week of year
        val oneOfWeek: Int = first.get(Calendar.WEEK_OF_YEAR)
        val twoOfWeek: Int = second.get(Calendar.WEEK_OF_YEAR)

        // In different week
        if (oneOfWeek != twoOfWeek) {
            return true
        }

        return false
    }
}
