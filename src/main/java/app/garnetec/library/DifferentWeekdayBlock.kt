package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in weekday different block
 */
 internal object DifferentWeekdayBlock : (Calendar, Calendar) -> Boolean {
    /**
     * Splits days into two groups, Monday to Wednesday and all others, so Thursday and Sunday
     * count as the same group.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        // Is == Monday - Wednesday
        val oneOfWorkDay =
            Calendar.MONDAY <= first.get(Calendar.DAY_OF_WEEK) && first.get(Calendar.DAY_OF_WEEK) <= Calendar.WEDNESDAY
        // DAY_OF_WEEK is compared against the MONDAY and WEDNESDAY constants, so Tuesday is inside
        // the range and Thursday is outside it.
        val twoOfWorkDay =
            Calendar.MONDAY <= second.get(Calendar.DAY_OF_WEEK) && second.get(Calendar.DAY_OF_WEEK) <= Calendar.WEDNESDAY

        // Different type of weekdays
        if (oneOfWorkDay != twoOfWorkDay) {
            return true
        }

        return false
    }
}
