package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different second of minute
 */
 internal object DifferentSecond : (Calendar, Calendar) -> Boolean {
    /**
     * Compares only SECOND, so 10:00:07 and 10:01:07 both give second 7 and count as the same.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstSecondOfMinute: Int = first.get(Calendar.SECOND)
        val secondSecondOfMinute: Int = second.get(Calendar.SECOND)

        // In different second of minute
        if (firstSecondOfMinute != secondSecondOfMinute) {
            return true
        }

        return false
    }
}
