package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different minute of hour
 */
 internal object DifferentMinute : (Calendar, Calendar) -> Boolean {
    /**
     * Compares only MINUTE, so 10:05 and 11:05 both give minute 5 and count as the same.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstMinuteOfHour: Int = first.get(Calendar.MINUTE)
        val secondMinuteOfHour: Int = second.get(Calendar.MINUTE)

        // In different minute of hour
        if (firstMinuteOfHour != secondMinuteOfHour) {
            return true
        }

        return false
    }
}
