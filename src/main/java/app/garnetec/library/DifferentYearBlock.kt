package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different thirty-year block
 */
 internal object DifferentYearBlock : (Calendar, Calendar) -> Boolean {
    /**
     * Blocks start at multiples of 30, so years 2010 and 2019 both give block 67, while 2009 gives
     * 66.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstYearBlock: Int = first.get(Calendar.YEAR) / 30
        val secondYearBlock: Int = second.get(Calendar.YEAR) / 30

        // In different year block
        if (firstYearBlock != secondYearBlock) {
            return true
        }

        return false
    }
}
