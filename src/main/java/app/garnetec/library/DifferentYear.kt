package app.garnetec.library

import java.util.Calendar

/**
 *  Returns true if in different year
 */
 internal object DifferentYear : (Calendar, Calendar) -> Boolean {
    /**
     * Compares the whole YEAR field, so any two dates within one calendar year count as the same.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstYear: Int = first.get(Calendar.YEAR)
        val secondYear: Int = second.get(Calendar.YEAR)

        // In different year
        if (firstYear != secondYear) {
            return true
        }

        return false
    }
}
