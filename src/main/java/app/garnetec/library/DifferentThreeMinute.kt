package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different three minute of hour
 */
 internal object DifferentThreeMinute : (Calendar, Calendar) -> Boolean {
    /**
     * MINUTE divided by 3 gives blocks 0 to 19, so minutes 6 and 8 both give block 2, while 9
     * gives 3.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstThreeMinuteOfHour: Int = first.get(Calendar.MINUTE) / 3
        val secondThreeMinuteOfHour: Int = second.get(Calendar.MINUTE) / 3

        // In different three minute of hour
        if (firstThreeMinuteOfHour != secondThreeMinuteOfHour) {
            return true
        }

        return false
    }
}
