package fcl.garnetec.extension

/** Reads the "#RRGGBB" / "#AARRGGBB" colours the tool settings store; see [parseHexColor]. */
object ColorParser {
    @JvmStatic
    fun parseColor(text: String): Int = parseHexColor(text)
}
