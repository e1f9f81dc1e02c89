package realtime

/**
 * Result of matching a query in a text: whether it was found and, if so, the matched range
 * from [start] (inclusive) to [end] (exclusive).
 */
data class SearchMatch(
    val found: Boolean = false,
    val start: Int = 0,
    val end: Int = 0,
)
