package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different five second of minute
 */
 internal object DifferentFiveSecond : (Calendar, Calendar) -> Boolean {
    /**
     * SECOND divided by 5 gives blocks 0 to 11, so seconds 10 and 14 both give block 2, while 15
     * gives 3.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstFiveSecondOfMinute: Int = first.get(Calendar.SECOND) / 5
        val secondFiveSecondOfMinute: Int = second.get(Calendar.SECOND) / 5

        // In different five second of minute
        if (firstFiveSecondOfMinute != secondFiveSecondOfMinute) {
            return true
        }

        return false
    }
}
