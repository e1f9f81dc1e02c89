package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different month
 */
 internal object DifferentMonth : (Calendar, Calendar) -> Boolean {
    /**
     * Compares only the zero-based MONTH, so March of two different years gives 2 both times and
     * matches.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstMonth: Int = first.get(Calendar.MONTH)
        val secondMonth: Int = second.get(Calendar.MONTH)

        // In different month
        if (firstMonth != secondMonth) {
            return true
        }

        return false
    }
}
