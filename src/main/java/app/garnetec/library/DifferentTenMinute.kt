package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different ten minute of hour
 */
 internal object DifferentTenMinute : (Calendar, Calendar) -> Boolean {
    /**
     * MINUTE divided by 10 gives blocks 0 to 5, so minutes 20 and 29 both give block 2.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstTenMinuteOfHour: Int = first.get(Calendar.MINUTE) / 10
        val secondTenMinuteOfHour: Int = second.get(Calendar.MINUTE) / 10

        // In different ten minute of hour
        if (firstTenMinuteOfHour != secondTenMinuteOfHour) {
            return true
        }

        return false
    }
}
