package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different quarter of minute
 */
 internal object DifferentQuarterMinuteSecond : (Calendar, Calendar) -> Boolean {
    /**
     * SECOND divided by 15 gives blocks 0 to 3, so seconds 15 and 29 both give block 1, while 30
     * gives 2.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstSecondOfQuarterMinute: Int = first.get(Calendar.SECOND) / 15
        val secondSecondOfQuarterMinute: Int = second.get(Calendar.SECOND) / 15

        // In different quarter of minute
        if (firstSecondOfQuarterMinute != secondSecondOfQuarterMinute) {
            return true
        }

        return false
    }
}
