package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different three hour of day
 */
 internal object DifferentThreeHour : (Calendar, Calendar) -> Boolean {
    /**
     * Integer division makes eight blocks from 0 to 7, so hours 3 and 5 both give block 1 and
     * match.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstThreeHourOfDay: Int = first.get(Calendar.HOUR_OF_DAY) / 3
        val secondThreeHourOfDay: Int = second.get(Calendar.HOUR_OF_DAY) / 3

        // In different three hour of day
        if (firstThreeHourOfDay != secondThreeHourOfDay) {
            return true
        }

        return false
    }
}
