package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different three second of minute
 */
 internal object DifferentThreeSecond : (Calendar, Calendar) -> Boolean {
    /**
     * SECOND divided by 3 gives blocks 0 to 19, so seconds 6 and 8 both give block 2, while 9
     * gives 3.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstThreeSecondOfMinute: Int = first.get(Calendar.SECOND) / 3
        val secondThreeSecondOfMinute: Int = second.get(Calendar.SECOND) / 3

        // In different three second of minute
        if (firstThreeSecondOfMinute != secondThreeSecondOfMinute) {
            return true
        }

        return false
    }
}
