package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different half hour
 */
 internal object DifferentHalfHour : (Calendar, Calendar) -> Boolean {
    /**
     * MINUTE divided by 30 gives 0 for minutes 0 to 29 and 1 for minutes 30 to 59.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstHalfHourOfDay: Int = first.get(Calendar.MINUTE) / 30
        val secondHalfHourOfDay: Int = second.get(Calendar.MINUTE) / 30

        // In different half hour of day
        if (firstHalfHourOfDay != secondHalfHourOfDay) {
            return true
        }

        return false
    }
}
