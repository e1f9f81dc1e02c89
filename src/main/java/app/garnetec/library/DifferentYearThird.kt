package app.garnetec.library

import java.util.Calendar

/**
 * Returns true if in different three-year block
 */
 internal object DifferentYearThird : (Calendar, Calendar) -> Boolean {
    /**
     * Blocks start at multiples of 3, so years 2022 and 2024 both give 674, while 2025 gives 675.
     */
    override fun invoke(first: Calendar, second: Calendar): Boolean {
        val firstThirdOfYear: Int = first.get(Calendar.YEAR) / 3
        val secondThirdOfYear: Int = second.get(Calendar.YEAR) / 3

        // In different three-year block
        if (firstThirdOfYear != secondThirdOfYear) {
            return true
        }

        return false
    }
}
