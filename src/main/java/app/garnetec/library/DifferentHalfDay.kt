package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different half day
 */
 internal object DifferentHalfDay : (Calendar, Calendar) -> Boolean {
    /**
     * HOUR_OF_DAY runs 0 to 23, so hours 0 to 11 give 0 and hours 12 to 23 give 1.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstHalfDayOfDay: Int = first.get(Calendar.HOUR_OF_DAY) / 12
        val secondHalfDayOfDay: Int = second.get(Calendar.HOUR_OF_DAY) / 12

        // In different half day of day
        if (firstHalfDayOfDay != secondHalfDayOfDay) {
            return true
        }

        return false
    }
}
