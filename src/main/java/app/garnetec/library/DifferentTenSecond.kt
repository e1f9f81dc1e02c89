package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different ten second of minute
 */
 internal object DifferentTenSecond : (Calendar, Calendar) -> Boolean {
    /**
     * SECOND divided by 10 gives blocks 0 to 5, so seconds 40 and 49 both give block 4, while 50
     * gives 5.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstTenSecondOfMinute: Int = first.get(Calendar.SECOND) / 10
        val secondTenSecondOfMinute: Int = second.get(Calendar.SECOND) / 10

        // In different ten second of minute
        if (firstTenSecondOfMinute != secondTenSecondOfMinute) {
            return true
        }

        return false
    }
}
