package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different two hour of day
 */
internal object DifferentTwoHour : (Calendar, Calendar) -> Boolean {
    /**
     * HOUR_OF_DAY divided by 2 gives blocks 0 to 11, so hours 4 and 5 both give block 2.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstTwoHourOfDay: Int = first.get(Calendar.HOUR_OF_DAY) / 2
        val secondTwoHourOfDay: Int = second.get(Calendar.HOUR_OF_DAY) / 2

        // In different two hour of day
        if (firstTwoHourOfDay != secondTwoHourOfDay) {
            return true
        }

        return false
    }
}
