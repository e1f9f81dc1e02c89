package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different half minute of minute
 */
 internal object DifferentHalfMinuteSecond : (Calendar, Calendar) -> Boolean {
    /**
     * SECOND divided by 30 gives 0 for seconds 0 to 29 and 1 for seconds 30 to 59, so 29 and 30
     * differ.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstHalfMinuteSecondOfMinute: Int = first.get(Calendar.SECOND) / 30
        val secondHalfMinuteSecondOfMinute: Int = second.get(Calendar.SECOND) / 30

        // In different half minute of minute
        if (firstHalfMinuteSecondOfMinute != secondHalfMinuteSecondOfMinute) {
            return true
        }

        return false
    }
}
