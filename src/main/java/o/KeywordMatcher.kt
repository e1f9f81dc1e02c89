package o

/**
 * Finds where a search keyword first stands in a name (case ignored), for highlighting it:
 * [Match.start] is the first matched index and [Match.end] the index after the match.
 */
object KeywordMatcher {

    data class Match(val found: Boolean, val start: Int, val end: Int)

    private val NOT_FOUND = Match(false, -1, -1)

    fun find(text: String, keyword: String): Match {
        if (keyword.isEmpty()) return NOT_FOUND
        val start = text.indexOf(keyword, ignoreCase = true)
        return if (start < 0) NOT_FOUND else Match(true, start, start + keyword.length)
    }
}
