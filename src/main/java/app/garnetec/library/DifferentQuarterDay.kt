package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different quarter day
 */
internal object DifferentQuarterDay : (Calendar, Calendar) -> Boolean {
    /**
     * Integer division makes four blocks from 0 to 3, so hours 6 and 11 both give block 1 and
     * match.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstQuarterDayOfDay: Int = first.get(Calendar.HOUR_OF_DAY) / 6
        val secondQuarterDayOfDay: Int = second.get(Calendar.HOUR_OF_DAY) / 6

        // In different quarter day of day
        if (firstQuarterDayOfDay != secondQuarterDayOfDay) {
            return true
        }

        return false
    }
}
