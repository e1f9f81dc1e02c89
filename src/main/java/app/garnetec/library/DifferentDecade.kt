/*
 * Tells whether two calendars lie in different decades by comparing each YEAR divided by ten.
 */
package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different decade
 */
 internal object DifferentDecade : (Calendar, Calendar) -> Boolean {
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        // Example: 2019 gives 201 and 2020 gives 202, so the result is true.
        val firstDecade: Int = first.get(Calendar.YEAR) / 10
        val secondDecade: Int = second.get(Calendar.YEAR) / 10

        // In different decade
        if (firstDecade != secondDecade) {
            return true
        }

        return false
    }
}
