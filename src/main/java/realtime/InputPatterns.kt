package realtime

/**
 * Regular expressions for input filters.
 */
object InputPatterns {
    /** Matches a whole text whose length lies between [min] and [max] characters. */
    @JvmStatic
    fun rangePattern(min: Int, max: Int): String = "[\\s\\S]{$min,$max}"
}
