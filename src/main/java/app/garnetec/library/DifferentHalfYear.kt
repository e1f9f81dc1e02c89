package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different half year
 */
 internal object DifferentHalfYear : (Calendar, Calendar) -> Boolean {
    /**
     * MONTH is zero-based, so January to June, 0 to 5, give 0 and July to December give 1.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstHalfOfMonth: Int = first.get(Calendar.MONTH) / 6
        val secondHalfOfMonth: Int = second.get(Calendar.MONTH) / 6

        // In different half of year
        if (firstHalfOfMonth != secondHalfOfMonth) {
            return true
        }

        return false
    }
}
