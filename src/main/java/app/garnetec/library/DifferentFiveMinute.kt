package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different five minute of hour
 */
internal object DifferentFiveMinute : (Calendar, Calendar) -> Boolean {
    /**
     * MINUTE divided by 5 gives blocks 0 to 11, so minutes 10 and 14 both give block 2.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstFiveMinuteOfHour: Int = first.get(Calendar.MINUTE) / 5
        val secondFiveMinuteOfHour: Int = second.get(Calendar.MINUTE) / 5

        // In different five minute of hour
        if (firstFiveMinuteOfHour != secondFiveMinuteOfHour) {
            return true
        }

        return false
    }
}
