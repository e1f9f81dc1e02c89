/*
 * Provides regex helpers: one matching http or https URLs, one building a decimal-number pattern
 * string.
 */
package app

import kotlin.text.Regex

object RegexPatterns {
    @JvmStatic
    fun getUrlRegex(): Regex {
        return Regex("https?://.*")
    }
    @JvmStatic
    fun getDecimalPattern(intLength: Int, floatingLength: Int): String {
        return "[0-9]{0,${intLength}}+((\\.[0-9]{0,${floatingLength}})?)||(\\.)?"
    }
}
