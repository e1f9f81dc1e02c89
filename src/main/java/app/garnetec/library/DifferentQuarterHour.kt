package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different quarter hour
 */
internal object DifferentQuarterHour : (Calendar, Calendar) -> Boolean {
    /**
     * MINUTE divided by 15 gives blocks 0 to 3, so minutes 15 and 29 both give block 1.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstQuarterHourOfDay: Int = first.get(Calendar.MINUTE) / 15
        val secondQuarterHourOfDay: Int = second.get(Calendar.MINUTE) / 15

        // In different quarter hour of day
        if (firstQuarterHourOfDay != secondQuarterHourOfDay) {
            return true
        }

        return false
    }
}
