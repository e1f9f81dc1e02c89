package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different hour of day
 */
 internal object DifferentHour : (Calendar, Calendar) -> Boolean {
    /**
     * Uses HOUR_OF_DAY, which runs 0 to 23, so 1 AM and 1 PM give 1 and 13 and differ.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstHourOfDat: Int = first.get(Calendar.HOUR_OF_DAY)
        val secondHourOfDat: Int = second.get(Calendar.HOUR_OF_DAY)

        // In different hour of day
        if (firstHourOfDat != secondHourOfDat) {
            return true
        }

        return false
    }
}
