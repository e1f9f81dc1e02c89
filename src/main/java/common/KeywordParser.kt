package common

/** Splits a keyword string ("a,b c|d") into its trimmed, non-empty keywords, in order, without repeats. */
object KeywordParser {
    @JvmStatic
    fun parse(keywords: String?): List<String> =
        keywords.orEmpty().split(',', ' ', '|', '\n', '#')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
}
